package com.google.firebase.auth;

/** Stand-in (see FirebaseAuth): the outcome of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}
