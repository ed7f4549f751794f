/*
 * Reports the outcome of a repayment API call made from the repayment screen. Errors show a short
 * toast with the server message. Success shows a fixed confirmation through BaseActivity's
 * showMessage helper. Both paths hide the activity's progress indicator.
 */
package app.borrow.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import zw.co.instacash.api.ApiCallback;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.borrow.RepaymentActivity;
import zw.co.instacash.app.main.BaseActivity;

public final class RepaymentCallback implements ApiCallback {
    public final RepaymentActivity activity;

    public RepaymentCallback(RepaymentActivity repaymentActivity) {
        this.activity = repaymentActivity;
    }

    @Override
    public void onError(zw.co.instacash.api.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.activity.hideProgress();
        Toast.makeText(this.activity, error.getMessage(), 0).show();
        this.activity.hideProgress();
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // The activity stays open after success; only the message and the progress change here.
        BaseActivity.Companion.showMessage(this.activity, "Payment Submitted Successfully");
        this.activity.hideProgress();
    }
}
