package app.receipts;

import android.widget.Toast;

import zw.co.instacash.api.ApiCallback;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.receipts.ReceiptActivity;

/**
 * The result of confirming a payment's receipt: the stored payments are shown again.
 */
public final class ReceiptConfirmCallback implements ApiCallback {
    public final ReceiptActivity activity;

    public ReceiptConfirmCallback(ReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        activity.hideProgress();
        Toast.makeText(activity, "Receipt Confirmed", Toast.LENGTH_SHORT).show();
        activity.loadPayments();
    }

    @Override
    public void onError(zw.co.instacash.api.Error error) {
        activity.hideProgress();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
