/*
 * Shows how much to repay and where: the loan's balance and the lender's name, bank and account
 * number. These come from a chain of local store lookups that starts at LOAN_ID. The confirm and
 * back buttons go to RepaymentConfirmListener as 0 and 1, which can read the ids and records kept
 * in the public fields.
 */
package zw.co.instacash.app.borrow;

import android.os.Bundle;
import android.widget.TextView;

import app.borrow.handlers.RepaymentConfirmListener;
import app.sync.FormatUtils;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.databinding.RepaymentBinding;
import zw.co.instacash.models.Account;
import zw.co.instacash.models.Bank;
import zw.co.instacash.models.Loan;

/**
 * Records a repayment paid to the lender's account.
 */
public class RepaymentActivity extends BaseActivity {

    public RepaymentBinding binding;
    public Loan loan;
    public long fromId;
    public long toId;
    public Account receiver;
    public Bank bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment);
        binding = new RepaymentBinding(findViewById(android.R.id.content));
        loan = ObjectBoxStores.LoanBox.get(getIntent().getLongExtra("LOAN_ID", 0));
        // fromId is the borrower's account and toId is the lender's account, the one the repayment
        // goes to.
        fromId = loan.getBorrowerAccountId();
        toId = loan.getLenderAccountId();
        // The lender's account and its bank must both be stored locally, since each lookup feeds
        // the next.
        receiver = ObjectBoxStores.AccountBox.get(toId);
        bank = ObjectBoxStores.BankBox.get(receiver.getBankId());
        ((TextView) findViewById(R.id.text_details)).setText(getString(R.string.repayment_details,
                FormatUtils.currencyFormat().format(loan.getBalance()), loan.getLenderName(), bank.getName(), receiver.getAccountNumber()));
        findViewById(R.id.btn_confirm).setOnClickListener(new RepaymentConfirmListener(this, 0));
        findViewById(R.id.btn_back).setOnClickListener(new RepaymentConfirmListener(this, 1));
    }
}
