package app.databinding;

import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the loans (kind 0) and requests (kind 1) tabs.
 */
public final class FragmentBinding {
    public final RelativeLayout root;
    public final ExtendedFloatingActionButton fab;
    public final TextInputEditText textField;
    public final ListView listView;
    public final TextInputLayout layout;
    public final int kind;

    public FragmentBinding(RelativeLayout root, ExtendedFloatingActionButton fab, TextInputEditText textField,
                           ListView listView, TextInputLayout layout, int kind) {
        this.root = root;
        this.fab = fab;
        this.textField = textField;
        this.listView = listView;
        this.layout = layout;
        this.kind = kind;
    }
}
