/*
 * Routes clicks on the borrowing screen to one of three actions, chosen by the mode given at
 * construction. Mode 0 asks for confirmation before cancelling a loan request. Its Yes button goes
 * to DialogActionListener and its No button to a shared DialogDismissListener. Mode 1 opens
 * ReceiptActivity for the activity's current loan, passing the loan's id and lender name as
 * extras. Any other mode asks the activity to reload its loans. The activity's loan field is read
 * only at click time, so it must be set before a mode 1 click.
 */
package app.borrow.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.borrow.BorrowingActivity;
import zw.co.instacash.app.receipts.ReceiptActivity;
import zw.co.instacash.models.Base;
import zw.co.instacash.models.Loan;

public final class BorrowingActionListener implements View.OnClickListener {
    // Selects the action: 0 cancel request, 1 open receipt, otherwise refresh
    public final int mode;
    public final BorrowingActivity activity;

    public BorrowingActionListener(BorrowingActivity borrowingActivity, int n) {
        this.mode = n;
        this.activity = borrowingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1 falls to default, so modes 2 and -1 both refresh the list.
        switch (this.mode) {
            default: {
                BorrowingActivity borrowingActivity = this.activity;
                Intrinsics.checkNotNullParameter(borrowingActivity, "this$0");
                borrowingActivity.refreshLoans();
                return;
            }
            case 1: {
                BorrowingActivity borrowingActivity = this.activity;
                Intrinsics.checkNotNullParameter(borrowingActivity, "this$0");
                Bundle bundle = new Bundle();
                Base base = borrowingActivity.loan;
                // An unset loan ends the click with an exception, so no receipt is opened without
                // an id.
                if (base == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loan");
                    throw null;
                }
                bundle.putLong("LOAN_ID", base.getId());
                Loan loan = borrowingActivity.loan;
                if (loan != null) {
                    bundle.putString("SENDER_NAME", loan.getLenderName());
                    Intent intent = new Intent(borrowingActivity, ReceiptActivity.class);
                    intent.putExtras(bundle);
                    Session.Companion companion = Session.Companion;
                    // The transitions flag lives in the shared Session companion. A failed
                    // scene-transition launch switches it off there, which also affects later
                    // launches that read it.
                    if (companion.getEnableTransitions()) {
                        try {
                            borrowingActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(borrowingActivity).toBundle());
                        }
                        catch (Exception exception) {
                            // Once the flag is false, the check below falls through to a plain
                            // launch, so the receipt still opens after the failure.
                            companion = Session.Companion;
                            companion.setEnableTransitions(false);
                            companion.log("Launch/Exception", exception);
                        }
                    }
                    // Returns only when the animated launch went ahead. A disabled or failed
                    // transition reaches the plain startActivity instead.
                    if (Session.Companion.getEnableTransitions()) return;
                    borrowingActivity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loan");
                throw null;
            }
            case 0:
                {
                    BorrowingActivity borrowingActivity = this.activity;
                    Intrinsics.checkNotNullParameter(borrowingActivity, "this$0");
                    // This click only shows the dialog. Any cancelling is left to the Yes handler.
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(borrowingActivity);
                    String title = borrowingActivity.getResources().getString(R.string.cancel_request);
                    materialAlertDialogBuilder.setTitle(title);
                    String message = borrowingActivity.getResources().getString(R.string.cancel_request_confirmation);
                    materialAlertDialogBuilder.setMessage(message);
                    materialAlertDialogBuilder.setNegativeButton(borrowingActivity.getResources().getString(R.string.no), DialogDismissListener.dismissBorrowing);
                    materialAlertDialogBuilder.setPositiveButton(borrowingActivity.getResources().getString(R.string.yes), new DialogActionListener(borrowingActivity));
                    // Both buttons' listeners are attached before show, so the dialog is complete
                    // when it appears.
                    materialAlertDialogBuilder.show();
                    return;
                }
        }
    }
}
