/*
 * Checks the watched text as an ID number once it is long enough, and puts an error message on the
 * ID-number field when the check fails. Shorter text is ignored, and this watcher has no call that
 * clears the error.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import app.amount.AmountFormatter;
import app.databinding.ActivityAccountBinding;
import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.app.signup.KycActivity;

public final class IdNumberWatcher implements TextWatcher {

    public IdNumberWatcher(KycActivity activity) {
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
        // The length test counts every character, so 11 characters including one dash leave 10
        // after stripping, and those 10 are what isValidIdNumber checks.
        if (text.length() >= 11) {
            String stripNonAlphanumeric = AmountFormatter.stripNonAlphanumeric(text);
            if (!AmountFormatter.isValidIdNumber(stripNonAlphanumeric)) {
                ActivityAccountBinding binding = this.activity.binding;
                if (binding != null)
                    binding.fieldIdNumber.setError("Enter Valid ID Number ");
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public final KycActivity activity;
}
