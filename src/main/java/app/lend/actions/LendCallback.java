/*
 * Handles API results for the lend screen. On failure it shows the error message as a toast; on
 * success it only clears the progress indicator, with no message or navigation.
 */
package app.lend.actions;

import android.widget.Toast;

import androidx.annotation.NonNull;

import zw.co.instacash.api.ApiCallback;

import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.lend.LendActivity;

public final class LendCallback implements ApiCallback {

    public final @NonNull LendActivity activity;


    public LendCallback(final @NonNull LendActivity activity) {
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
