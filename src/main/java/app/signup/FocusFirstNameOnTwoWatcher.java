/*
 * Watches a text field and moves focus to the first-name field when its text becomes exactly two
 * characters long; the before and on-change callbacks only check that the text is non-null.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ActivityAccountBinding;
import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.app.signup.KycActivity;

public final class FocusFirstNameOnTwoWatcher implements TextWatcher {

    public FocusFirstNameOnTwoWatcher(KycActivity activity) {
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
        // This is an exact match: typing a third character does not fire again, but deleting back
        // to two characters moves focus once more.
        if (text.length() == 2) {
            ActivityAccountBinding binding = this.activity.binding;
            if (binding != null)
                binding.fieldFirstName.requestFocus();
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final KycActivity activity;
}
