package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/**
 * Stand-in for Firebase Authentication (firebase-auth is not served; sign-in services are not
 * rebuilt): only the members the app calls. It sends no SMS and reaches no sign-in service: a
 * phone credential from PhoneAuthProvider signs in when its code has six digits, and the user's ID
 * token carries the phone number (see FirebaseUser).
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String number = PhoneAuthProvider.numberOf(phone.verificationId);
        if (number == null || phone.smsCode == null || !phone.smsCode.matches("\\d{6}")) {
            return Tasks.forException(new FirebaseException("The verification code is invalid"));
        }
        FirebaseUser user = new FirebaseUser(number);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
