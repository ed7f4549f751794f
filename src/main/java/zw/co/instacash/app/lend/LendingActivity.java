/*
 * Shows a request the user accepted, read by the stored loanId each time show runs, with disburse,
 * cancel offer and refresh buttons.
 */
package zw.co.instacash.app.lend;

import android.os.Bundle;

import app.lend.actions.LendingActionListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Loan;

/**
 * A request the user accepted (status 6 or 7): pay it out, cancel the offer, or refresh it.
 */
public class LendingActivity extends BaseActivity {

    public Loan loan;
    public long loanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        loanId = getIntent().getLongExtra("LOAN_ID", 0);
        // Disburse passes 1, cancel offer 0 and refresh 2, so the number, not the button's
        // position, picks the action.
        button(R.id.btn_primary, R.string.disburse, new LendingActionListener(this, 1));
        button(R.id.btn_secondary, R.string.cancel_offer, new LendingActionListener(this, 0));
        button(R.id.btn_refresh, R.string.refresh, new LendingActionListener(this, 2));
        show();
    }

    private void show() {
        loan = ObjectBoxStores.LoanBox.get(loanId);
        showLoan(loan, getString(R.string.title_lending));
    }

    public void refresh() {
        // show is handed to refreshFromServer so the loan can be reread from the box.
        refreshFromServer(this::show);
    }
}
