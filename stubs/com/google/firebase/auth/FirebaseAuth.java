package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (firebase-auth is not served): only the members the app
 * calls. It sends no SMS and talks to no sign-in service.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
