package zw.co.instacash.app.signup;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import app.dispatch.CallbackAdapter;

import zw.co.instacash.models.Config;

/**
 * Forgotten passcode: the saved number gets a code again, and its ID token lets the user set a
 * new passcode (CallbackAdapter kind 24, state 51).
 */
public class LoginActivity extends FirebaseAuthActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.fieldPhone.setText(Config.Companion.get("USER_PHONE"));
        binding.fieldPhone.setEnabled(false);
    }

    @Override
    protected void signIn(PhoneAuthCredential credential) {
        binding.layoutLogin.setVisibility(View.GONE);
        binding.indeterminateBar.setVisibility(View.VISIBLE);
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .continueWithTask(task -> task.getResult().getUser().getIdToken(true))
                .addOnCompleteListener(this, new CallbackAdapter(this));
    }
}
