/*
 * Handles the Confirm button of the payment confirmation dialog. It shows a progress indicator on
 * the disbursement screen and sends the prepared Payment and the sender account to the
 * disburse-loan API call, then closes the dialog. The API result goes to a PaymentSubmitCallback
 * bound to the same activity, which hides the progress indicator again.
 */
package app.lend.actions;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import zw.co.instacash.api.ApiCallback;

import zw.co.instacash.api.ApiHelper;
import zw.co.instacash.app.lend.DisbursementActivity;
import zw.co.instacash.models.Payment;

public final class ConfirmPaymentListener implements DialogInterface.OnClickListener {

    public final @NonNull DisbursementActivity activity;
    public final @NonNull Payment payment;
    public final long senderAccountId;


    public ConfirmPaymentListener(final @NonNull DisbursementActivity activity, final @NonNull Payment payment,
                                  final long senderAccountId) {
        this.activity = activity;
        this.payment = payment;
        this.senderAccountId = senderAccountId;
    }


    @Override
    public void onClick(final DialogInterface dialogInterface, int i) {
        DisbursementActivity activity = this.activity;
        Payment payment = this.payment;
        long senderAccountId = this.senderAccountId;
        activity.showProgress("Submitting Payment");

        ApiCallback callback = new PaymentSubmitCallback(activity);
        // Only the loan id, transaction date, status id and amount are taken from the payment,
        // plus the separately held sender account id. The payment's receiver account is not
        // passed.
        ApiHelper.Companion.disburseLoan(callback, payment.getLoanId(), payment.getTransDate(), payment.getStatusId(), senderAccountId, payment.getAmount());
        // The dialog closes as soon as the request starts, so the progress indicator, not the
        // dialog, shows that the call is pending.
        dialogInterface.dismiss();
    }
}
