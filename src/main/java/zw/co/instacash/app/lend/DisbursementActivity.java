/*
 * Shows an accepted loan to be paid out, titled with the borrower's bank name and account number,
 * and passes confirm and cancel to DisbursementActionListener as 0 and 1. The paying account comes
 * from SENDER_ACCOUNT_ID. It is kept in public fields, with the loan and the receiving account,
 * where the listener can read it.
 */
package zw.co.instacash.app.lend;

import android.os.Bundle;

import app.lend.actions.DisbursementActionListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Account;
import zw.co.instacash.models.Bank;
import zw.co.instacash.models.Loan;

/**
 * Paying out an accepted request into the borrower's account, from SENDER_ACCOUNT_ID.
 */
public class DisbursementActivity extends BaseActivity {

    public Loan loan;
    public long loanId;
    public long senderAccountId;
    public long receiverAccountId;
    public Account receiver;
    public Bank bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        loanId = getIntent().getLongExtra("LOAN_ID", 0);
        senderAccountId = getIntent().getLongExtra("SENDER_ACCOUNT_ID", 0);
        loan = ObjectBoxStores.LoanBox.get(loanId);
        receiverAccountId = loan.getBorrowerAccountId();
        // The borrower's account and its bank must be stored locally, because each lookup needs
        // the one before it.
        receiver = ObjectBoxStores.AccountBox.get(receiverAccountId);
        bank = ObjectBoxStores.BankBox.get(receiver.getBankId());
        showLoan(loan, getString(R.string.title_disbursement, bank.getName(), receiver.getAccountNumber()));
        button(R.id.btn_primary, R.string.confirm_payment, new DisbursementActionListener(this, 0));
        button(R.id.btn_secondary, R.string.cancel_offer, new DisbursementActionListener(this, 1));
        // With no refresh button, the loan read in onCreate is the one shown.
        hideViews(findViewById(R.id.btn_refresh));
    }
}
