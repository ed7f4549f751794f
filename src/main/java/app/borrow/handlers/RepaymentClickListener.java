/*
 * Routes clicks on BorrowerActivity views by kind. Kind 0 opens RepaymentActivity for the
 * activity's current loan and passes its id as LOAN_ID. Every other kind forwards to the
 * activity's handleClick. The launch tries an animated scene transition first and falls back to a
 * plain start, sharing the session-wide transitions flag with the other launch handlers.
 */
package app.borrow.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import zw.co.instacash.api.Session;
import zw.co.instacash.app.borrow.BorrowerActivity;
import zw.co.instacash.app.borrow.RepaymentActivity;
import zw.co.instacash.models.Base;

public final class RepaymentClickListener implements View.OnClickListener {

    public final int kind;
    public final BorrowerActivity activity;

    @Override
    public void onClick(View it){
        switch (kind) {
            case 0: {
                BorrowerActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle extras = new Bundle();
                Base base = activity.loan;
                // The loan must be set before this click; if it is still null, the click throws
                // instead of launching without an id.
                if (base != null) {
                    extras.putLong("LOAN_ID", base.getId());
                    Intent intent = new Intent(activity, RepaymentActivity.class);
                    intent.putExtras(extras);
                    if (Session.Companion.getEnableTransitions()) {
                        try {
                            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                            break;

                        } catch (Exception exception) {
                            // Turning the flag off makes the next check start the intent plainly,
                            // so one failure still opens the screen.
                            Session.Companion.setEnableTransitions(false);
                            Session.Companion.log("Launch/Exception", exception);
                        }
                    }
                    if (!Session.Companion.getEnableTransitions()) {
                        activity.startActivity(intent);
                        break;
                    }
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loan");
                throw null;
            }
            default: {
                BorrowerActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleClick();
                break;
            }
        }
    }
    public RepaymentClickListener(BorrowerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
