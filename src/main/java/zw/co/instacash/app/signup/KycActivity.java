/*
 * Collects the date of birth in three fields and the national ID number. Text watchers move the
 * focus on as each field fills, and save checks, normalises and stores both values in Config. It
 * then sets state 42 and routes on, which opens SecureAccountActivity.
 */
package zw.co.instacash.app.signup;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

import app.amount.AmountFormatter;
import app.databinding.ActivityAccountBinding;
import app.signup.FocusFirstNameOnTwoWatcher;
import app.signup.FocusLastNameOnFourWatcher;
import app.signup.FocusSecondFieldOnTwoWatcher;
import app.signup.IdNumberWatcher;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Config;

/**
 * KYC (state 41): date of birth (year, month, day, each moving on when full) and the national ID
 * number, kept before the passcode.
 */
public class KycActivity extends BaseActivity {
    /**
     * The binding is shared with the register screen, which is why the KYC fields carry those
     * names.
     */
    public ActivityAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);
        binding = ActivityAccountBinding.bind(findViewById(android.R.id.content));
        // Year (fieldSelection) -> month (fieldLastName) -> day (fieldFirstName) -> ID number.
        binding.fieldSelection.addTextChangedListener(new FocusLastNameOnFourWatcher(this));
        ((TextInputEditText) binding.fieldLastName).addTextChangedListener(new FocusFirstNameOnTwoWatcher(this));
        // Watchers built on this activity move the focus on as each date field fills, and a
        // watcher is also added to the ID field.
        binding.fieldFirstName.addTextChangedListener(new FocusSecondFieldOnTwoWatcher(this));
        binding.fieldIdNumber.addTextChangedListener(new IdNumberWatcher(this));
        findViewById(R.id.btn_continue).setOnClickListener(v -> save());
    }

    private void save() {
        // Holds the month, typed as the EditText subclass so that its text can be read below.
        TextInputEditText month = (TextInputEditText) binding.fieldLastName;
        // All four fields are checked, and every blank one is marked before the method returns.
        if (!validateFields(new TextView[]{binding.fieldSelection, month, binding.fieldFirstName, binding.fieldIdNumber})) {
            return;
        }
        // Example: "ab-12 c" becomes "AB12C"; Locale.ROOT keeps upper-casing the same in every
        // locale.
        String idNumber = AmountFormatter.stripNonAlphanumeric(String.valueOf(binding.fieldIdNumber.getText())).toUpperCase(Locale.ROOT);
        if (!AmountFormatter.isValidIdNumber(idNumber)) {
            binding.fieldIdNumber.setError("Enter Valid ID Number ");
            return;
        }
        // Example: year 1990, month 7 and day 4 give "1990-07-04"; Locale.US keeps the digits
        // ASCII.
        String dob = String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(String.valueOf(binding.fieldSelection.getText())),
                Integer.parseInt(String.valueOf(month.getText())), Integer.parseInt(String.valueOf(binding.fieldFirstName.getText())));
        // Both values are stored before the state changes, so the next screen can already read
        // them.
        Config.Companion.set("USER_NID", idNumber);
        Config.Companion.set("USER_DOB", dob);
        Session.Companion.setState(42);
        // screenOf(42) returns SecureAccountActivity, and this screen is finished.
        navigator.navigate(this);
    }
}
