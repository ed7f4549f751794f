package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stand-in for a Crashlytics 17 internal class (no served Crashlytics version has it): Crashlytics'
 * log, written to logcat under "FirebaseCrashlytics".
 */
public class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public boolean canLog(int level) {
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void d(String text) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", text);
        }
    }
}
