/*
 * Handles the buttons on the loan request screen. Mode 0 simply closes the activity. Any other
 * mode builds a confirmation text from the activity's amount, months and repaymentAmount fields
 * and shows it in a dialog that cannot be cancelled. Agree passes to RequestDialogListener in mode
 * 0, which checks credit and submits the request. Cancel goes to a shared DialogDismissListener.
 */
package app.borrow.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;

import zw.co.instacash.R;
import zw.co.instacash.app.borrow.RequestActivity;
import app.sync.FormatUtils;

public final class RequestClickListener implements View.OnClickListener {
    // Selects the action: 0 close the screen, otherwise confirm the request
    public final int mode;
    public final RequestActivity activity;

    /**
     * The mode is fixed at construction, so each button needs its own instance.
     */
    public RequestClickListener(RequestActivity requestActivity, int n) {
        this.mode = n;
        this.activity = requestActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                RequestActivity requestActivity = this.activity;
                Intrinsics.checkNotNullParameter(requestActivity, "this$0");
                Object[] objectArray = new Object[3];
                // The format string's three slots are filled in order: amount as currency, then
                // the period text, then repaymentAmount as currency.
                objectArray[0] = FormatUtils.currencyFormat().format(Integer.valueOf(requestActivity.amount));
                int months = requestActivity.months;
                String period;
                // Only exactly one month takes the singular. For example, months = 1 gives "1
                // month", 3 gives "3 months" and 0 gives "0 months".
                if (months == 1) {
                    period = String.format("%s month", Arrays.copyOf(new Object[]{Integer.valueOf(months)}, 1));
                    Intrinsics.checkNotNullExpressionValue(period, "java.lang.String.format(format, *args)");
                } else {
                    period = String.format("%s months", Arrays.copyOf(new Object[]{Integer.valueOf(months)}, 1));
                    Intrinsics.checkNotNullExpressionValue(period, "java.lang.String.format(format, *args)");
                }
                objectArray[1] = period;
                objectArray[2] = FormatUtils.currencyFormat().format(Integer.valueOf(requestActivity.repaymentAmount));
                String message = String.format("By tapping the \"Agree\" button below, you agree to pay back %s within %s after receiving %s.",
                        Arrays.copyOf(objectArray, 3));
                Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(format, *args)");
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requestActivity);
                String title = requestActivity.getString(R.string.title_confirm_transfer);
                materialAlertDialogBuilder.setTitle(title);
                materialAlertDialogBuilder.setMessage(message);
                materialAlertDialogBuilder.setPositiveButton(requestActivity.getResources().getString(R.string.agree), new RequestDialogListener(requestActivity, 0));
                materialAlertDialogBuilder.setNegativeButton(requestActivity.getResources().getString(R.string.cancel), DialogDismissListener.dismissRequest);
                // With cancelling turned off, back and outside taps do nothing, so the user must
                // choose Agree or Cancel.
                materialAlertDialogBuilder.show().setCancelable(false);
                return;
            }
            case 0: {
                Activity requestActivity = this.activity;
                Intrinsics.checkNotNullParameter(requestActivity, "this$0");
                // Closing with finish leaves the screen without showing a dialog or sending a
                // request.
                requestActivity.finish();
                return;
            }
        }
    }
}
