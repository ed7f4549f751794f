/*
 * Holds the passcode screen's views. Each view is looked up once by id under the given root when
 * the binding is built, so later reads need no search.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import zw.co.instacash.R;

/**
 * The passcode screen's views.
 */
public final class SecureAccountBinding {
    public final TextView textTitle;
    public final TextInputLayout textPasscode;
    public final TextView fieldPasscode;
    public final Button btnNext;
    public final Button btnForgot;

    /**
     * findViewById returns null for an id that is not in the root's tree, and that field is then
     * left null.
     */
    public SecureAccountBinding(View root) {
        textTitle = root.findViewById(R.id.text_title);
        textPasscode = root.findViewById(R.id.text_passcode);
        fieldPasscode = root.findViewById(R.id.field_passcode);
        btnNext = root.findViewById(R.id.btn_next);
        btnForgot = root.findViewById(R.id.btn_forgot);
    }
}
