/*
 * Checks text in a TextInputLayout, where one kind value picks both the test in isValid and the
 * messages the constructor sets.
 */
package app.validation;

import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;

import validators.FieldValidator;

import zw.co.instacash.R;

/**
 * Kind 0 checks for an e-mail address, kind 1 accepts anything and any other kind requires
 * non-empty text.
 */
public class EmailOrNonEmptyValidator extends FieldValidator {
    public final int kind;

    @Override
    public boolean isValid(CharSequence charSequence) {
        switch (kind) {
            case 0:
                return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
            case 1:
                return true;
            default:
                return charSequence != null && charSequence.length() > 0;
        }
    }

    public EmailOrNonEmptyValidator(final TextInputLayout textInputLayout, int kind) {
        super(textInputLayout);
        this.kind = kind;
        // Kind 1 never fails, so it keeps the messages FieldValidator provides; kind 0 and any
        // other value given to this constructor get the e-mail error and empty messages.
        if (kind != 1) {
            this.errorMessage = textInputLayout.getResources().getString(R.string.fui_invalid_email_address);
            this.emptyMessage =
                    ((TextInputLayout) this.layout).getResources().getString(R.string.fui_missing_email_address);
        }
    }

    /**
     * Sets kind 2, the non-empty check, with an error message from the caller; emptyMessage is
     * left as FieldValidator set it.
     */
    public EmailOrNonEmptyValidator(TextInputLayout textInputLayout, String str){
        super(textInputLayout);
        this.kind = 2;
        this.errorMessage = str;
    }
}
