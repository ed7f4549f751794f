package app.contacts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import t0.c_2;
import x.Intrinsics;
import zw.co.instacash.R;

/**
 * A progress dialog whose text is fixed at construction. Nothing here changes it later.
 */
public final class ProgressDialogFragment extends c_2 {
    public final String message;

    public ProgressDialogFragment(String str) {
        this.message = str;
    }

    @Override
    public Dialog E0(Bundle bundle) {
        Dialog E0 = super.E0(bundle);
        // 1 = Window.FEATURE_NO_TITLE
        E0.requestWindowFeature(1);
        return E0;
    }

    @Override
    public View W(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_progress_dialog, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.text_progress_status);
        Intrinsics.d(findViewById, "root.findViewById(R.id.text_progress_status)");
        ((TextView) findViewById).setText(this.message);
        return inflate;
    }
}
