/*
 * Acts on the buttons of the dialogs opened from the loan request screen. Mode 0, used by the
 * Agree button, compares the requested amount with the credit still available in the shared
 * Session. It then either explains the shortfall or starts the request. Any other mode, used by
 * the OK button after a successful submission, navigates to MainActivity. In mode 0 the dialog is
 * dismissed on both paths, after the follow-up has been started.
 */
package app.borrow.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import zw.co.instacash.R;
import zw.co.instacash.api.ApiHelper;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.borrow.RequestActivity;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.app.main.MainActivity;
import app.sync.FormatUtils;

public final class RequestDialogListener implements DialogInterface.OnClickListener {
    // Selects the action: 0 submit the loan request, otherwise return to the main screen
    public final int mode;
    public final RequestActivity activity;

    public RequestDialogListener(RequestActivity requestActivity, int n) {
        this.mode = n;
        this.activity = requestActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            default: {
                RequestActivity requestActivity = this.activity;
                Intrinsics.checkNotNullParameter(requestActivity, "this$0");
                BaseActivity.Companion.navigate(requestActivity, MainActivity.class, true, null);
                return;
            }
            case 0: {
                RequestActivity requestActivity = this.activity;
                Intrinsics.checkNotNullParameter(requestActivity, "this$0");
                double amount = requestActivity.amount;
                Session.Companion companion = Session.Companion;
                // Available credit is credit minus owing balance. With credit 500 and owing 200,
                // 300 is available, so a request of 400 is refused. A request of 300 goes ahead,
                // because only strictly larger amounts fail.
                if (amount > companion.getCredit() - companion.getOwingBalance()) {
                    double available = companion.getCredit() - companion.getOwingBalance();
                    String formattedAvailable = FormatUtils.currencyFormat().format(available);
                    // A zero or negative balance, such as credit 200 with owing 250, gets the
                    // no-credit text instead of quoting an available figure.
                    String message = available <= 0.0
                            ? "You currently have no sufficient credit to request for funds.\n\nYour credit will be updated as you continue using the app on the same phone that you use for mobile banking"
                            : "Please request an amount less than your available credit (" + formattedAvailable + ")";
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requestActivity);
                    String title = requestActivity.getString(R.string.insufficient_balance);
                        materialAlertDialogBuilder.setTitle(title);
                    materialAlertDialogBuilder.setMessage(message);
                    materialAlertDialogBuilder.setPositiveButton(requestActivity.getResources().getString(R.string.ok), DialogDismissListener.dismissRequestAlt);
                    materialAlertDialogBuilder.show().setCancelable(false);
                } else {
                    // Progress is shown before the call, and LoanRequestCallback hides it when the
                    // reply or the error arrives.
                    requestActivity.showProgress("Requesting Funds...");
                    LoanRequestCallback loanRequestCallback = new LoanRequestCallback(requestActivity);
                    ApiHelper.Companion.requestLoan(loanRequestCallback, requestActivity.loanType, requestActivity.months, requestActivity.repaymentAmount, requestActivity.bankId);
                }
                // This closes the confirmation dialog whether the shortfall dialog or the request
                // came next.
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
