/*
 * Handles the result of an API call made from the lend screen. On success it opens the
 * disbursement screen for the current loan with the chosen paying account; on error it toasts the
 * error message. The progress indicator is hidden in both cases. Whether the new screen opens with
 * a scene transition depends on a session-wide flag, which is switched off when an animated launch
 * throws.
 */
package app.lend.actions;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import zw.co.instacash.api.ApiCallback;

import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.lend.DisbursementActivity;
import zw.co.instacash.app.lend.LendActivity;
import zw.co.instacash.app.main.BaseActivity;

public final class DisbursementLaunchCallback implements ApiCallback {

    public final @NonNull LendActivity activity;
    /**
     * This is the account id the user picked to pay from, forwarded as SENDER_ACCOUNT_ID.
     */
    public final long accountId;


    public DisbursementLaunchCallback(final @NonNull LendActivity activity, final long accountId) {
        this.activity = activity;
        this.accountId = accountId;
    }


    @Override
    public void onError(@NonNull final zw.co.instacash.api.Error error) {
        activity.hideProgress();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        activity.hideProgress();
    }


    @Override
    public void onSuccess(@NonNull final ApiResponse response) {
        LendActivity activity = this.activity;
        long accountId = this.accountId;
        Bundle bundle = new Bundle();
        // LendingActionListener opens the same screen with these same two keys, so the key names
        // must stay in step between the two.
        bundle.putLong("LOAN_ID", activity.loan.getId());
        bundle.putLong("SENDER_ACCOUNT_ID", accountId);
        Intent intent = new Intent(activity, DisbursementActivity.class);
        intent.putExtras(bundle);
        // Tries a scene transition first and falls back to a plain launch if it fails.
        launch: {
            if (Session.Companion.getEnableTransitions()) {
                try {
                    activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                    break launch;
                } catch (Exception exception) {
                    // Clearing the flag makes the check below true, so this call falls through to
                    // a plain launch. Later launches that read the flag also skip the animation.
                    Session.Companion.setEnableTransitions(false);
                    Session.Companion.log("Launch/Exception", exception);
                }
            }
            if (!Session.Companion.getEnableTransitions()) {
                activity.startActivity(intent);
            }
        }
        // This runs after either launch path, so the indicator is cleared even when the animated
        // launch failed.
        activity.hideProgress();
    }
}
