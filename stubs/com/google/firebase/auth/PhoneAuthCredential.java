package com.google.firebase.auth;

/** Stand-in (see FirebaseAuth): a verification id and the code the user typed. */
public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
