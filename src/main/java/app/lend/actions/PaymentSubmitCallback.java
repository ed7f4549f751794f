/*
 * Receives the result of the disburse-loan call that ConfirmPaymentListener starts. An error is
 * shown as a toast with the server's message, and a success is reported through BaseActivity's
 * showMessage helper. The progress indicator shown before the call is hidden in both cases.
 */
package app.lend.actions;

import android.widget.Toast;

import androidx.annotation.NonNull;

import zw.co.instacash.api.ApiCallback;

import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.lend.DisbursementActivity;
import zw.co.instacash.app.main.BaseActivity;

public final class PaymentSubmitCallback implements ApiCallback {

    public final @NonNull DisbursementActivity activity;


    public PaymentSubmitCallback(final @NonNull DisbursementActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(@NonNull final zw.co.instacash.api.Error error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        activity.hideProgress();
    }


    @Override
    public void onSuccess(@NonNull final ApiResponse response) {
        // Success is reported through showMessage rather than a toast, unlike the error path
        // above.
        BaseActivity.Companion.showMessage(activity, "Payment Submitted Successfully");
        activity.hideProgress();
    }
}
