package com.google.firebase.auth;

/** Stand-in (see FirebaseAuth): a sign-in credential. */
public abstract class AuthCredential {
}
