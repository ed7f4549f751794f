/*
 * Finds the repayment screen's amount field once, from the root view handed to the constructor.
 */
package zw.co.instacash.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import zw.co.instacash.R;

/**
 * The repayment screen's amount field.
 */
public final class RepaymentBinding {
    public final TextInputEditText fieldAmount;

    public RepaymentBinding(View root) {
        fieldAmount = root.findViewById(R.id.field_amount);
    }
}
