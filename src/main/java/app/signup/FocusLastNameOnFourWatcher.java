/*
 * Moves focus to the last-name field when the watched text reaches exactly four characters; the
 * other two callbacks only check for null text.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.ActivityAccountBinding;
import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.app.signup.KycActivity;

public final class FocusLastNameOnFourWatcher implements TextWatcher {

    public FocusLastNameOnFourWatcher(KycActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        String text = s.toString();
        // Fires only at length 4, so pasting six characters at once skips it, and shrinking back
        // to four fires again.
        if (text.length() == 4) {
            // The view is cast to TextInputEditText, so the bound last-name view must be of that
            // type; an unset lateinit binding throws through the Kotlin runtime instead.
            ActivityAccountBinding binding = this.activity.binding;
            if (binding != null)
                ((TextInputEditText) binding.fieldLastName).requestFocus();
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final KycActivity activity;
}
