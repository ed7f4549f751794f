/*
 * Handles API results for the disbursement screen. On error it shows the server's message as a
 * toast and hides the progress indicator. On success it only hides the progress indicator, with no
 * message or reload.
 */
package app.lend.actions;

import android.widget.Toast;

import androidx.annotation.NonNull;

import zw.co.instacash.api.ApiCallback;

import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.lend.DisbursementActivity;

public final class DisbursementCallback implements ApiCallback {

    public final @NonNull DisbursementActivity activity;


    public DisbursementCallback(final @NonNull DisbursementActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(@NonNull final zw.co.instacash.api.Error error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        activity.hideProgress();
    }


    @Override
    public void onSuccess(@NonNull final ApiResponse response) {
        activity.hideProgress();
        activity.hideProgress();
    }
}
