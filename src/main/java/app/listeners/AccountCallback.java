package app.listeners;

import android.widget.Toast;

import zw.co.instacash.api.ApiCallback;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.app.main.AccountActivity;

/**
 * The result of creating an account: ApiHelper has stored it through Session.save, so the screen
 * goes back; an error is shown and the form stays.
 */
public final class AccountCallback implements ApiCallback {
    public final AccountActivity activity;

    public AccountCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        activity.hideProgress();
        Toast.makeText(activity, "Account Saved", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(zw.co.instacash.api.Error error) {
        activity.hideProgress();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
