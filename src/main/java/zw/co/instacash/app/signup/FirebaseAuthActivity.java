/*
 * Signs in with a phone number in two steps. The number gets a verification id, and the code typed
 * by the user (or one verified automatically) becomes a credential. signIn exchanges the
 * credential for a Firebase user and then a fresh ID token, and CallbackAdapter handles the
 * result. Subclasses can override signIn and reuse the rest of the flow.
 */
package zw.co.instacash.app.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import app.dispatch.CallbackAdapter;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.databinding.LoginBinding;

/**
 * Phone sign-in (state 20): the number gets a code, the code gets an ID token, and the server
 * says whether the number is known (CallbackAdapter kind 23).
 */
public class FirebaseAuthActivity extends BaseActivity {
    /**
     * Public so that the callback code can store the ID token here.
     */
    public String token;
    public LoginBinding binding;
    /**
     * Null until a code has been sent; verifyCode does nothing while it is null.
     */
    protected String verificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        binding = new LoginBinding(findViewById(android.R.id.content));
        // Surrounding spaces are trimmed off before the number is checked.
        binding.btnSend.setOnClickListener(v -> sendCode(String.valueOf(binding.fieldPhone.getText()).trim()));
        binding.btnVerify.setOnClickListener(v -> verifyCode());
    }

    protected void sendCode(String phone) {
        // Only a leading plus sign is checked, so a number written without its country prefix is
        // refused before any request is made.
        if (!phone.startsWith("+")) {
            binding.fieldPhone.setError("Enter the number with its country code, e.g. +263771234567");
            return;
        }
        // Firebase waits up to 60 seconds for an automatic verification, and the callbacks are
        // tied to this activity's lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phone, 60, TimeUnit.SECONDS, this,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken resendingToken) {
                        // The id is kept so the typed code can be turned into a credential later.
                        verificationId = id;
                        binding.fieldCode.setVisibility(View.VISIBLE);
                        binding.btnVerify.setVisibility(View.VISIBLE);
                        binding.fieldCode.requestFocus();
                    }

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        // When Firebase verifies the number on its own, sign-in goes ahead without
                        // a typed code.
                        signIn(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        Toast.makeText(FirebaseAuthActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    protected void verifyCode() {
        // A blank code field is marked with an error, and no credential is built.
        if (verificationId != null && validateFields(new android.widget.TextView[]{binding.fieldCode})) {
            signIn(PhoneAuthProvider.getCredential(verificationId, String.valueOf(binding.fieldCode.getText()).trim()));
        }
    }

    protected void signIn(PhoneAuthCredential credential) {
        // If sign-in fails, getResult throws inside the continuation, so the chained task fails
        // and the listener gets one outcome either way. Passing true forces a fresh token rather
        // than a cached one.
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .continueWithTask(task -> task.getResult().getUser().getIdToken(true))
                .addOnCompleteListener(this, new CallbackAdapter(this));
    }
}
