/*
 * Collects a four-digit passcode and sends it as a registration, a passcode reset or a login,
 * chosen by the session state read once in onCreate. That state sets the title and whether the
 * forgot button shows, and it is handed to submit through the click listener. submit checks the
 * length, shows progress and makes one ApiHelper call with this activity wrapped in a callback.
 * Each request also carries fid, a device id, the app version code, SDK level, brand and model.
 */
package zw.co.instacash.app.signup;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.signup.SecureAccountCallback;
import app.signup.SecurePasscodeCallback;
import app.validation.PasswordLengthValidator;
import app.viewbinding.SecureAccountBinding;

import zw.co.instacash.R;
import zw.co.instacash.api.ApiHelper;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Config;

/**
 * The passcode: created to register (state 42), entered to log in (state 50), or set anew after a
 * forgotten one (state 51).
 */
public class SecureAccountActivity extends BaseActivity {
    public static final int PASSCODE_LENGTH = 4;
    public SecureAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secure_account);
        binding = new SecureAccountBinding(findViewById(android.R.id.content));
        // The state is captured by the listener below, so a later change to Session state does not
        // change which request this screen sends.
        int state = Session.Companion.getState();
        // State 50 gives enter_passcode and 51 gives new_passcode; any other value, 42 included,
        // gives create_passcode.
        binding.textTitle.setText(state == 50 ? R.string.enter_passcode : state == 51 ? R.string.new_passcode : R.string.create_passcode);
        binding.btnForgot.setVisibility(state == 50 ? View.VISIBLE : View.GONE);
        binding.btnForgot.setOnClickListener(v -> Companion.launchActivity(this, LoginActivity.class, null, null));
        binding.btnNext.setOnClickListener(v -> submit(state));
    }

    private void submit(int state) {
        String pin = String.valueOf(binding.fieldPasscode.getText());
        // A failed length check returns before progress is shown or any request is made; the
        // validator gets textPasscode along with the length 4.
        if (!new PasswordLengthValidator(binding.textPasscode, PASSCODE_LENGTH).validate(pin)) {
            return;
        }
        String fid = Session.Companion.getFid();
        String device = Session.Companion.getDeviceId();
        int version;
        try {
            // If the app's own package is not found, version 0 is sent in its place.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            version = 0;
        }
        // Only 42 and 51 are matched exactly; every other state, 50 included, falls through to
        // login.
        if (state == 42) {
            showProgress("Creating Account");
            // Registration reports through SecurePasscodeCallback, while reset and login both use
            // SecureAccountCallback.
            ApiHelper.Companion.register(new SecurePasscodeCallback(this), Config.Companion.get("USER_EMAIL"),
                    Config.Companion.get("PHONE_TOKEN"), Config.Companion.get("USER_GENDER"), Config.Companion.get("USER_FIRST_NAME"),
                    Config.Companion.get("USER_LAST_NAME"), Config.Companion.get("USER_NID"), Config.Companion.get("USER_DOB"),
                    pin, fid, "android", version, Build.VERSION.SDK_INT, device, Build.BRAND, Build.MODEL);
        } else if (state == 51) {
            showProgress("Resetting Passcode");
            ApiHelper.Companion.resetPassword(new SecureAccountCallback(this), Config.Companion.get("PHONE_TOKEN"), pin, fid,
                    "android", version, Build.VERSION.SDK_INT, device, Build.BRAND, Build.MODEL);
        } else {
            showProgress("Logging In");
            ApiHelper.Companion.login(new SecureAccountCallback(this), Config.Companion.get("USER_PHONE"), pin, fid,
                    "android", version, Build.VERSION.SDK_INT, device, Build.BRAND, Build.MODEL);
        }
    }
}
