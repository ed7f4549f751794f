package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

/**
 * Stand-in for a Crashlytics 17 internal class (no served Crashlytics version has it): where the
 * session's reports are kept.
 */
public class SessionReportingCoordinator {
    public final CrashlyticsReportPersistence reportPersistence;

    public SessionReportingCoordinator(CrashlyticsReportPersistence reportPersistence) {
        this.reportPersistence = reportPersistence;
    }
}
