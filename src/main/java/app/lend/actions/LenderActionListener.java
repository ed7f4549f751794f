/*
 * Handles clicks on the lender screen's buttons. Action 0 opens the receipt screen for the current
 * loan, passing its id and the borrower's name as SENDER_NAME; every other code reloads the screen
 * through refresh(). The receipt launch tries a scene transition first. If that throws, it turns
 * transitions off in the session and starts the screen plainly.
 */
package app.lend.actions;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import zw.co.instacash.api.Session;
import zw.co.instacash.app.lend.LenderActivity;
import zw.co.instacash.app.receipts.ReceiptActivity;

public final class LenderActionListener implements View.OnClickListener {

    public final int action;
    public final @NonNull LenderActivity activity;


    public LenderActionListener(final @NonNull LenderActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0: {
                LenderActivity activity = this.activity;
                Bundle bundle = new Bundle();
                bundle.putLong("LOAN_ID", activity.loan.getId());
                bundle.putString("SENDER_NAME", activity.loan.getBorrowerName());
                Intent intent = new Intent(activity, ReceiptActivity.class);
                intent.putExtras(bundle);
                if (Session.Companion.getEnableTransitions()) {
                    try {
                        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                        // Returning rather than breaking skips the plain launch below, so the
                        // receipt screen is started only once.
                        return;
                    } catch (Exception exception) {
                        Session.Companion.setEnableTransitions(false);
                        Session.Companion.log("Launch/Exception", exception);
                    }
                }
                // Execution reaches here either with transitions off from the start or after the
                // catch cleared the flag, and both cases need the plain launch.
                if (!Session.Companion.getEnableTransitions()) {
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                this.activity.refresh();
                break;
            }
        }
    }
}
