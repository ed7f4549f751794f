package app.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zw.co.instacash.R;

/**
 * The form views of the account, borrow, register and KYC screens. Each screen's layout holds the
 * ones it uses; the others stay null.
 */
public final class ActivityAccountBinding {
    public final View root;
    public final TextInputEditText fieldSelection;
    public final TextInputEditText fieldFirstName;
    public final View fieldLastName;
    public final TextInputEditText fieldIdNumber;
    public final TextInputEditText fieldAmount;
    public final View fieldConfirm;
    public final View fieldName;
    public final View textBranch;
    public final TextInputLayout textNumber;
    public final View textConfirm;

    private ActivityAccountBinding(View root) {
        this.root = root;
        fieldSelection = root.findViewById(R.id.field_selection);
        fieldFirstName = root.findViewById(R.id.field_first_name);
        fieldLastName = root.findViewById(R.id.field_last_name);
        fieldIdNumber = root.findViewById(R.id.field_id_number);
        fieldAmount = root.findViewById(R.id.field_amount);
        fieldConfirm = root.findViewById(R.id.field_confirm);
        fieldName = root.findViewById(R.id.field_name);
        textBranch = root.findViewById(R.id.text_branch);
        textNumber = root.findViewById(R.id.text_number);
        textConfirm = root.findViewById(R.id.text_confirm);
    }

    public static ActivityAccountBinding bind(View root) {
        return new ActivityAccountBinding(root);
    }
}
