/*
 * Receives the result of a loan-cancel API call made from the borrowing screen and reports it to
 * the user. Both outcomes hide the activity's progress indicator. On success a short toast
 * confirms the cancel and a back press leaves the screen.
 */
package app.borrow.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import zw.co.instacash.api.ApiCallback;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.borrow.BorrowingActivity;

public final class CancelLoanCallback implements ApiCallback {
    public final BorrowingActivity activity;

    public CancelLoanCallback(BorrowingActivity borrowingActivity) {
        this.activity = borrowingActivity;
    }

    @Override
    public void onError(zw.co.instacash.api.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Toast.makeText(this.activity, error.getMessage(), 0).show();
        this.activity.hideProgress();
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        Toast.makeText(this.activity, "Loan Request Cancelled", 0).show();
        // Going back through the dispatcher lets the screen's normal back handling run.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        this.activity.hideProgress();
    }
}
