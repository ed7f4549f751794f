package validators;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Checks a form field's text and shows the outcome on its layout: emptyMessage for empty text
 * (when set), errorMessage when isValid rejects it, no error otherwise.
 */
public abstract class FieldValidator {
    protected final View layout;
    protected String errorMessage = "";
    protected String emptyMessage;

    protected FieldValidator(TextInputLayout layout) {
        this.layout = layout;
    }

    protected abstract boolean isValid(CharSequence charSequence);

    public boolean validate(CharSequence text) {
        TextInputLayout inputLayout = (TextInputLayout) layout;
        if (emptyMessage != null && (text == null || text.length() == 0)) {
            inputLayout.setError(emptyMessage);
            return false;
        } else if (isValid(text)) {
            inputLayout.setError(null);
            return true;
        } else {
            inputLayout.setError(errorMessage);
            return false;
        }
    }
}
