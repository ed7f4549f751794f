package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for a Crashlytics 17 internal class (no served Crashlytics version has it): a crash
 * report and the session it belongs to.
 */
public class CrashlyticsReportWithSessionId {
    private final String sessionId;

    public CrashlyticsReportWithSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
