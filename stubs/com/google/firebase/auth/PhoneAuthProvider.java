/*
 * Maps each issued verification id to its number, which FirebaseAuth's sign-in later reads through
 * numberOf.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in (see FirebaseAuth): "sends" a code by handing back a verification id for the number;
 * no SMS leaves the device.
 */
public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Map<String, String> NUMBERS = new ConcurrentHashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike Firebase, this sends no SMS and ignores timeout, unit and activity.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phoneNumber == null || !phoneNumber.matches("\\+\\d{8,15}")) {
                callbacks.onVerificationFailed(new FirebaseException("The phone number is invalid"));
                return;
            }
            String verificationId = UUID.randomUUID().toString();
            NUMBERS.put(verificationId, phoneNumber);
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static String numberOf(String verificationId) {
        return verificationId == null ? null : NUMBERS.get(verificationId);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
    }
}
