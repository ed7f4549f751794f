/*
 * Collects the registration details in two panels: first the e-mail, then the names and gender.
 * The phone token and the number come from Config when the screen is created. Input is kept in
 * public fields that RegisterClickListener instances, one per button and told apart by 0 and 1,
 * read from this activity. Gender comes from a single-choice dialog whose index is shared with
 * SelectionDialogListener through an IntRef.
 */
package zw.co.instacash.app.signup;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Ref;

import app.amount.AlphanumericFilter;
import app.borrow.handlers.DialogDismissListener;
import app.borrow.handlers.SelectionDialogListener;
import app.databinding.ActivityAccountBinding;
import app.signup.RegisterClickListener;
import app.validation.EmailOrNonEmptyValidator;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Config;

/**
 * Registration details (state 40): e-mail, then names and gender, confirmed before they are kept.
 */
public class RegisterActivity extends BaseActivity {
    /**
     * The list order defines the index that the gender dialog reports.
     */
    public static final String[] GENDERS = {"Female", "Male"};

    public ActivityAccountBinding binding;
    public String phoneToken;
    public String phone;
    /**
     * Starts empty, so a skipped optional e-mail is kept as "".
     */
    public String email = "";
    public String firstName;
    public String lastName;
    public String gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        binding = ActivityAccountBinding.bind(findViewById(android.R.id.content));
        phoneToken = Config.Companion.get("PHONE_TOKEN");
        phone = Config.Companion.get("USER_PHONE");
        // One filter array is shared by both name fields, so both accept the same characters.
        InputFilter[] names = {AlphanumericFilter.INSTANCE};
        binding.fieldFirstName.setFilters(names);
        ((TextInputEditText) binding.fieldLastName).setFilters(names);
        binding.fieldSelection.setOnClickListener(v -> pickGender());
        // Both buttons use the same listener class, with 0 for Next and 1 for Continue.
        findViewById(R.id.btn_next).setOnClickListener(new RegisterClickListener(this, 0));
        findViewById(R.id.btn_continue).setOnClickListener(new RegisterClickListener(this, 1));
    }

    /** Keeps the e-mail (required when the server asks for it) and moves on to the names. */
    public void proceed() {
        TextInputLayout emailLayout = findViewById(R.id.text_email);
        String text = String.valueOf(((TextView) findViewById(R.id.field_email)).getText()).trim();
        // Example: when the server does not require an e-mail and the field is blank, the step is
        // skipped with an empty e-mail. Any text that is typed, or a blank field when e-mail is
        // required, goes through the validator.
        boolean optional = !Session.Companion.getRequireEmail() && text.isEmpty();
        if (optional || new EmailOrNonEmptyValidator(emailLayout, 0).validate(text)) {
            email = text;
            // The e-mail panel is swapped for the names panel, and the step is not repeated.
            findViewById(R.id.layout_email).setVisibility(View.GONE);
            findViewById(R.id.layout_names).setVisibility(View.VISIBLE);
        }
    }

    private void pickGender() {
        // Starts at 0, matching the item pre-checked in the dialog, so pressing OK without a tap
        // picks "Female".
        Ref.IntRef selected = new Ref.IntRef();
        new MaterialAlertDialogBuilder(this)
                .setTitle("Select Gender")
                .setSingleChoiceItems(GENDERS, 0, (dialog, which) -> selected.element = which)
                .setPositiveButton(R.string.ok, new SelectionDialogListener(this, GENDERS, selected))
                .setNegativeButton(R.string.cancel, DialogDismissListener.dismissRegister)
                .show();
    }
}
