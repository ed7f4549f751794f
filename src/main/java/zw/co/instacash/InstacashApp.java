package zw.co.instacash;

import android.app.Application;

import app.sync.ObjectBoxStores;

/**
 * The app's start: opens the ObjectBox store before any screen or service reads it.
 */
public class InstacashApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ObjectBoxStores.open(this);
    }
}
