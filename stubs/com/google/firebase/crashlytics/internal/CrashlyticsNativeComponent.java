package com.google.firebase.crashlytics.internal;

/**
 * Stand-in for a Crashlytics 17 internal class (no served Crashlytics version has it): the members
 * the app's library-shaped callbacks use. The native crash component.
 */
public interface CrashlyticsNativeComponent {
}
