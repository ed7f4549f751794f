/*
 * Dialog fragment that shows a status message: onCreateDialog removes the title bar from the
 * dialog, and onCreateView inflates the progress layout and writes the message into its status
 * text.
 */
package app.contacts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.R;

public final class ProgressDialogFragment extends DialogFragment {
    public final String message;

    public ProgressDialogFragment(String str) {
        this.message = str;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Window features must be requested before content is set, so the title bar is removed
        // here, before the fragment's view is placed in the dialog.
        Dialog E0 = super.onCreateDialog(bundle);
        // 1 = Window.FEATURE_NO_TITLE
        E0.requestWindowFeature(1);
        return E0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_progress_dialog, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.text_progress_status);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.text_progress_status)");
        ((TextView) findViewById).setText(this.message);
        return inflate;
    }
}
