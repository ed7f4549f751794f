/*
 * Handles the server reply to a loan request sent from the request screen. A transport-level error
 * shows a long toast with the error message. A reply whose isSuccessful flag is false also ends in
 * a long toast, using the reply's own message. A successful reply shows a dialog saying the
 * request was submitted. Its OK button goes through RequestDialogListener in mode 1, which returns
 * to the main screen.
 */
package app.borrow.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import zw.co.instacash.R;
import zw.co.instacash.api.ApiCallback;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.borrow.RequestActivity;

public final class LoanRequestCallback implements ApiCallback {
    public final RequestActivity activity;

    public LoanRequestCallback(RequestActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public void onError(zw.co.instacash.api.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Toast.makeText(this.activity, error.getMessage(), 1).show();
        this.activity.hideProgress();
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        if (apiResponse.isSuccessful()) {
            RequestActivity requestActivity = this.activity;
            Objects.requireNonNull(requestActivity);
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requestActivity);
            String title = requestActivity.getResources().getString(R.string.request_submitted);
            materialAlertDialogBuilder.setTitle(title);
            String message = requestActivity.getResources().getString(R.string.funds_crediting);
            materialAlertDialogBuilder.setMessage(message);
            materialAlertDialogBuilder.setPositiveButton(requestActivity.getResources().getString(R.string.ok), new RequestDialogListener(requestActivity, 1));
            // The dialog cannot be dismissed by back or outside taps, so OK is the only way out.
            materialAlertDialogBuilder.show().setCancelable(false);
        } else {
            Toast.makeText(this.activity, apiResponse.getMessage(), 1).show();
        }
        // Both branches reach this line, so the progress shown before the request clears either
        // way.
        this.activity.hideProgress();
    }
}
