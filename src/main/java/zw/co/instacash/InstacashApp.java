package zw.co.instacash;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import app.sync.ObjectBoxStores;

/**
 * The app's start: opens the ObjectBox store before any screen or service reads it, and Firebase
 * (also started by FirebaseInitProvider where the host runs providers).
 */
public class InstacashApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ObjectBoxStores.open(this);
        FirebaseApp.initializeApp(this);
    }
}
