/*
 * Shows an open request from LOAN_ID with accept and leave buttons. The loan is read only once,
 * because the refresh button is hidden.
 */
package zw.co.instacash.app.lend;

import android.os.Bundle;

import app.lend.actions.LendActionListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Loan;

/**
 * An open request: accept it with one of the user's accounts, or leave it.
 */
public class LendActivity extends BaseActivity {

    public Loan loan;
    public long loanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        loanId = getIntent().getLongExtra("LOAN_ID", 0);
        loan = ObjectBoxStores.LoanBox.get(loanId);
        showLoan(loan, getString(R.string.title_request));
        // Accept passes 1 and cancel offer passes 0, so the number, not the button, picks the
        // action.
        button(R.id.btn_primary, R.string.accept, new LendActionListener(this, 1));
        button(R.id.btn_secondary, R.string.cancel_offer, new LendActionListener(this, 0));
        hideViews(findViewById(R.id.btn_refresh));
    }
}
