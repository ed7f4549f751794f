/*
 * Handles clicks on the disbursement screen's buttons, choosing a branch by the action code given
 * at construction. Action 0 builds a Payment for the whole loan principal, stamped with the
 * current time, and asks the user to confirm it in a non-cancelable dialog whose Confirm button
 * hands the payment to ConfirmPaymentListener. Every other code asks whether to cancel the offer
 * and passes a yes to DialogActionListener.
 */
package app.lend.actions;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Date;

import app.borrow.handlers.DialogActionListener;
import app.borrow.handlers.DialogDismissListener;
import app.sync.FormatUtils;

import zw.co.instacash.R;
import zw.co.instacash.app.lend.DisbursementActivity;
import zw.co.instacash.models.Loan;
import zw.co.instacash.models.Payment;

public final class DisbursementActionListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 pays out, and any other value cancels.
     */
    public final int action;
    public final @NonNull DisbursementActivity activity;


    public DisbursementActionListener(final @NonNull DisbursementActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0: {
                DisbursementActivity activity = this.activity;
                Loan loan = activity.loan;
                long loanId = loan.getId();
                // The transaction date is taken when the button is tapped, not when the dialog is
                // later confirmed.
                String transDate = FormatUtils.dateTimeFormat.format(new Date());
                long senderAccountId = activity.senderAccountId;
                long receiverAccountId = activity.receiverAccountId;
                // The amount is always the loan's full principal, and the sender and receiver ids
                // are read from the activity's fields at tap time.
                Payment payment = new Payment(loanId, transDate, 9L, senderAccountId, receiverAccountId, 1L, loan.getPrincipal());
                String amount = FormatUtils.currencyFormat().format(payment.getAmount());
                // The activity's bank and receiver are dereferenced here for the message, so both
                // must already be loaded when this button is tapped.
                String bankName = activity.bank.getName();
                String accountNumber = activity.receiver.getAccountNumber();
                String borrowerName = activity.loan.getBorrowerName();
                // The message text is built from the formatted principal rather than from user
                // input, so it always matches the amount sent when Confirm is pressed.
                String message = String.format("By tapping \"Confirm\" below, you agree that you have paid %s to %s account %s for %s", amount, bankName, accountNumber, borrowerName);
                @NonNull MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                alertDialogBuilder.setTitle("Confirm Payment").setMessage(message);
                alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel), DialogDismissListener.dismissDisbursementAlt);
                alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.confirm), new ConfirmPaymentListener(activity, payment, senderAccountId));
                // Because the dialog is not cancelable, the back key and outside taps do not close
                // it; only Cancel or Confirm do.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
                break;
            }
            // Any action other than 0 lands here, so an unexpected code opens the cancellation
            // dialog rather than the payment.
            default: {
                @NonNull MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this.activity);
                alertDialogBuilder.setTitle("Confirm Cancellation").setMessage("Do you want to cancel your offer for this request?");
                alertDialogBuilder.setNegativeButton(this.activity.getResources().getString(R.string.no), DialogDismissListener.dismissDisbursement);
                alertDialogBuilder.setPositiveButton(this.activity.getResources().getString(R.string.yes), new DialogActionListener(this.activity));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
                break;
            }
        }
    }
}
