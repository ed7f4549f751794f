/*
 * Handles API results for cancelling an offer on the lending screen. A failure shows the server's
 * error message as a toast, and a success shows a fixed confirmation toast. Both paths hide the
 * progress indicator.
 */
package app.lend.actions;

import android.widget.Toast;

import androidx.annotation.NonNull;

import zw.co.instacash.api.ApiCallback;

import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.lend.LendingActivity;

public final class LendingCancelCallback implements ApiCallback {

    public final @NonNull LendingActivity activity;


    public LendingCancelCallback(final @NonNull LendingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(@NonNull final zw.co.instacash.api.Error error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        activity.hideProgress();
    }


    @Override
    public void onSuccess(@NonNull final ApiResponse response) {
        // The toast appears before the indicator is cleared, and nothing here closes or reloads
        // the screen after the cancellation.
        Toast.makeText(activity, "Loan Offer Cancelled", Toast.LENGTH_SHORT).show();
        activity.hideProgress();
        activity.hideProgress();
    }
}
