package app.validation;

import android.content.res.Resources;

import com.google.android.material.textfield.TextInputLayout;

import validators.FieldValidator;

import zw.co.instacash.R;

/**
 * Validates the minimum length of a password.
 */
public class PasswordLengthValidator extends FieldValidator {

    public int minLength;

    /**
     * minLength is both the plural selector and the value put into the message, e.g. 6 picks the
     * form for 6 and inserts "6".
     */
    public PasswordLengthValidator(TextInputLayout textInputLayout, int minLength) {
        super(textInputLayout);
        this.minLength = minLength;
        final Resources resources = textInputLayout.getResources();
        errorMessage = resources.getQuantityString(
                R.plurals.fui_error_weak_password, minLength, minLength);
    }

    /**
     * Verifies that the text in the {@code TextInputLayout} has at least {@code minLength} characters.
     */
    @Override
    public boolean isValid(CharSequence charSequence) {
        // Counts UTF-16 chars, not user-visible characters. A minLength of 0 or less accepts any
        // non-null text.
        return charSequence.length() >= minLength;
    }
}
