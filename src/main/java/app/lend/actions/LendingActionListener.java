/*
 * Handles clicks on the lending screen's buttons, with three branches chosen by the action code.
 * Action 0 asks whether to cancel the request. Action 1 opens the disbursement screen for the
 * loan, paid from the lender account stored on the loan. Any other code calls refresh(). Unlike
 * the other confirmation dialogs in this package, the cancel dialog stays cancelable, so the back
 * key or an outside tap closes it without running either button's listener.
 */
package app.lend.actions;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.borrow.handlers.DialogActionListener;
import app.borrow.handlers.DialogDismissListener;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.lend.DisbursementActivity;
import zw.co.instacash.app.lend.LendingActivity;

public final class LendingActionListener implements View.OnClickListener {

    public final int action;
    public final @NonNull LendingActivity activity;


    public LendingActionListener(final @NonNull LendingActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0: {
                @NonNull MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this.activity);
                alertDialogBuilder.setTitle(this.activity.getResources().getString(R.string.cancel_request));
                alertDialogBuilder.setMessage(this.activity.getResources().getString(R.string.cancel_request_confirmation));
                alertDialogBuilder.setNegativeButton(this.activity.getResources().getString(R.string.no), DialogDismissListener.dismissLending);
                alertDialogBuilder.setPositiveButton(this.activity.getResources().getString(R.string.yes), new DialogActionListener(this.activity));
                alertDialogBuilder.show();
                break;
            }
            case 1: {
                LendingActivity activity = this.activity;
                Bundle bundle = new Bundle();
                bundle.putLong("LOAN_ID", activity.loan.getId());
                // Here the sender account comes from the loan itself, whereas
                // DisbursementLaunchCallback opens the same screen with the account the user
                // picked.
                bundle.putLong("SENDER_ACCOUNT_ID", activity.loan.getLenderAccountId());
                Intent intent = new Intent(activity, DisbursementActivity.class);
                intent.putExtras(bundle);
                if (Session.Companion.getEnableTransitions()) {
                    try {
                        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                        // Returning skips the plain launch below, so one tap starts the
                        // disbursement screen only once.
                        return;
                    } catch (Exception exception) {
                        Session.Companion.setEnableTransitions(false);
                        Session.Companion.log("Launch/Exception", exception);
                    }
                }
                // Execution reaches here when transitions were already off or the animated launch
                // just threw and cleared the flag.
                if (!Session.Companion.getEnableTransitions()) {
                    activity.startActivity(intent);
                }
                break;
            }
            // Every code other than 0 and 1 just reloads the screen.
            default: {
                this.activity.refresh();
                break;
            }
        }
    }
}
