/*
 * Routes clicks on BorrowActivity views by kind. Kind 0 hands the click to the activity's
 * handleClick. Every other kind validates the amount field and, if it passes, launches
 * RequestActivity with the loan choices held on the activity. Those loan fields are written by the
 * slider listeners and the account picker, so they carry whatever was last chosen. The launch
 * first tries a scene transition and falls back to a plain start.
 */
package app.borrow.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.ActivityAccountBinding;

import kotlin.jvm.internal.Intrinsics;

import zw.co.instacash.api.Session;
import zw.co.instacash.app.borrow.BorrowActivity;
import zw.co.instacash.app.borrow.RequestActivity;

public final class BorrowClickListener implements View.OnClickListener {

    public final int kind;
    public final BorrowActivity activity;

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0: {
                BorrowActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleClick();
                break;
            }
            default: {
                BorrowActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // validateFields takes an array of fields, and only the amount field is put in it
                // here.
                TextView[] editFields = new TextView[1];
                ActivityAccountBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText fieldAmount = binding.fieldAmount;
                Intrinsics.checkNotNullExpressionValue(fieldAmount, "binding.fieldAmount");
                editFields[0] = fieldAmount;
                if (activity.validateFields(editFields)) {
                    // Any reader of this intent must use these exact keys and types: a long for
                    // the account id and ints for amount, duration and interest.
                    Bundle bundle = new Bundle();
                    bundle.putLong("USER_ACCOUNT_ID", activity.userAccountId);
                    bundle.putInt("LOAN_AMOUNT", activity.loanAmount);
                    bundle.putInt("LOAN_DURATION", activity.loanDuration);
                    bundle.putInt("LOAN_INTEREST", activity.loanInterest);

                    Intent intent = new Intent(activity, RequestActivity.class);
                    intent.putExtras(bundle);

                    if (Session.Companion.getEnableTransitions()) {
                        try {
                            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                            break;

                        } catch (Exception exception) {
                            // A failed animated launch turns transitions off for the whole session
                            // and logs the exception. The check below then starts the activity
                            // plainly, and later launches skip the animation.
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
                break;
            }
        }
    }
    public BorrowClickListener(BorrowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
