/*
 * Shows the borrower's loan from LOAN_ID with repay and refresh actions and hides the secondary
 * button. A refresh hands show to refreshFromServer, which decides when the loan is reread.
 */
package zw.co.instacash.app.borrow;

import android.os.Bundle;

import app.borrow.handlers.RepaymentClickListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Loan;

/**
 * The borrower's active loan (status 8): repay it or refresh it.
 */
public class BorrowerActivity extends BaseActivity {

    public Loan loan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        // RepaymentClickListener gets 0 for repay and 1 for refresh.
        button(R.id.btn_primary, R.string.repay, new RepaymentClickListener(this, 0));
        button(R.id.btn_refresh, R.string.refresh, new RepaymentClickListener(this, 1));
        hideViews(findViewById(R.id.btn_secondary));
        show();
    }

    private void show() {
        // Looked up anew on each show and never cached, so a rerun picks up what a refresh stored.
        loan = ObjectBoxStores.LoanBox.get(getIntent().getLongExtra("LOAN_ID", 0));
        showLoan(loan, getString(R.string.title_your_loan));
    }

    public void handleClick() {
        refreshFromServer(this::show);
    }
}
