package zw.co.instacash.databinding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import zw.co.instacash.R;

/**
 * The views of the phone sign-in screens: the form, its fields and the progress bar shown while
 * the code is checked.
 */
public final class LoginBinding {
    public final View indeterminateBar;
    public final View layoutLogin;
    public final TextInputEditText fieldPhone;
    public final TextInputEditText fieldCode;
    public final Button btnSend;
    public final Button btnVerify;

    public LoginBinding(View root) {
        indeterminateBar = root.findViewById(R.id.indeterminate_bar);
        layoutLogin = root.findViewById(R.id.layout_login);
        fieldPhone = root.findViewById(R.id.field_phone);
        fieldCode = root.findViewById(R.id.field_code);
        btnSend = root.findViewById(R.id.btn_send);
        btnVerify = root.findViewById(R.id.btn_verify);
    }
}
