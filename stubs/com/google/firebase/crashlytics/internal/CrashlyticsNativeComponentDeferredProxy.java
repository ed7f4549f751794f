package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for a Crashlytics 17 internal class (no served Crashlytics version has it): holds the
 * native component once it becomes available.
 */
public class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>();
}
