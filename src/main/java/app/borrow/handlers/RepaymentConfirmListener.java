package app.borrow.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Date;

import zw.co.instacash.R;
import zw.co.instacash.app.borrow.RepaymentActivity;
import app.sync.FormatUtils;
import zw.co.instacash.databinding.RepaymentBinding;
import zw.co.instacash.models.Account;
import zw.co.instacash.models.Bank;
import zw.co.instacash.models.Base;
import zw.co.instacash.models.Loan;
import zw.co.instacash.models.Payment;

/**
 * Click handler for the repayment screen; mode 0 confirms a payment, any other mode goes back.
 */
public final class RepaymentConfirmListener implements View.OnClickListener {
    // Selects the action: 0 confirm payment, otherwise go back
    public final int mode;
    public final RepaymentActivity activity;

    public RepaymentConfirmListener(RepaymentActivity repaymentActivity, int n) {
        this.mode = n;
        this.activity = repaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                ComponentActivity componentActivity = this.activity;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 0: {
                RepaymentActivity repaymentActivity = this.activity;
                Intrinsics.checkNotNullParameter(repaymentActivity, "this$0");
                TextView[] fields = new TextView[1];
                RepaymentBinding binding = repaymentActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText fieldAmount = binding.fieldAmount;
                Intrinsics.checkNotNullExpressionValue(fieldAmount, "binding.fieldAmount");
                fields[0] = fieldAmount;
                // The amount is checked before anything else; an empty field gets an error and no
                // dialog is built.
                if (!repaymentActivity.validateFields(fields)) {
                    RepaymentBinding amountBinding = repaymentActivity.binding;
                    if (amountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    amountBinding.fieldAmount.setError("Please enter amount");
                } else {
                    RepaymentBinding amountBinding = repaymentActivity.binding;
                    if (amountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Passing validation does not guarantee numeric text, and parseDouble throws
                    // NumberFormatException on anything it cannot parse.
                    // Such text gets the same error as an empty field.
                    double amount;
                    try {
                        amount = Double.parseDouble(String.valueOf(amountBinding.fieldAmount.getText()));
                    } catch (NumberFormatException e) {
                        amountBinding.fieldAmount.setError("Please enter amount");
                        return;
                    }
                    Base base = repaymentActivity.loan;
                    if (base == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loan");
                        throw null;
                    }
                    long loanId = base.getId();
                    // The transaction time is taken at the moment of the tap, not when the user
                    // confirms.
                    String transDate = FormatUtils.dateTimeFormat.format(new Date());
                    long fromId = repaymentActivity.fromId;
                    long toId = repaymentActivity.toId;
                    Intrinsics.checkNotNullExpressionValue(transDate, "transDate");
                    // The payment is built here and handed to the confirm listener, so the amount
                    // shown is exactly the amount submitted.
                    Payment payment = new Payment(loanId, transDate, 9L, fromId, toId, 2L, amount);
                    String formattedAmount = FormatUtils.currencyFormat().format(payment.getAmount());
                    Bank bank = repaymentActivity.bank;
                    if (bank == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bank");
                        throw null;
                    }
                    String bankName = bank.getName();
                    Account receiver = repaymentActivity.receiver;
                    if (receiver == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("receiver");
                        throw null;
                    }
                    String accountNumber = receiver.getAccountNumber();
                    Loan loan = repaymentActivity.loan;
                    if (loan == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loan");
                        throw null;
                    }
                    // The bank, account and loan must all be set; a missing one throws before the
                    // dialog appears. Example: "you have paid 50.00 to First Bank account 12345
                    // for Jane's lender" style text, with the currency formatted as in the rest of
                    // the app.
                    String message = String.format("By tapping \"Confirm\" below, you agree that you have paid %s to %s account %s for %s",
                            Arrays.copyOf(new Object[]{formattedAmount, bankName, accountNumber, loan.getLenderName()}, 4));
                    Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(format, *args)");
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(repaymentActivity);
                    materialAlertDialogBuilder.setTitle("Confirm Payment");
                    materialAlertDialogBuilder.setMessage(message);
                    materialAlertDialogBuilder.setNegativeButton(repaymentActivity.getResources().getString(R.string.cancel), DialogDismissListener.dismissRepayment);
                    materialAlertDialogBuilder.setPositiveButton(repaymentActivity.getResources().getString(R.string.confirm), new DialogConfirmListener(repaymentActivity, payment));
                    materialAlertDialogBuilder.setCancelable(false);
                    materialAlertDialogBuilder.show();
                }
                return;
            }
        }
    }
}
