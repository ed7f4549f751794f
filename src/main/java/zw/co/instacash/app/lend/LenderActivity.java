/*
 * Shows a loan the user lent, reread from the box by LOAN_ID each time show runs, with receipts
 * and refresh actions and the secondary button hidden.
 */
package zw.co.instacash.app.lend;

import android.os.Bundle;

import app.lend.actions.LenderActionListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Loan;

/**
 * A loan the user lent (status 8): its payments to confirm, or refresh it.
 */
public class LenderActivity extends BaseActivity {
    public Loan loan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        // LenderActionListener gets 0 for receipts and 1 for refresh.
        button(R.id.btn_primary, R.string.receipts, new LenderActionListener(this, 0));
        button(R.id.btn_refresh, R.string.refresh, new LenderActionListener(this, 1));
        hideViews(findViewById(R.id.btn_secondary));
        show();
    }

    private void show() {
        loan = ObjectBoxStores.LoanBox.get(getIntent().getLongExtra("LOAN_ID", 0));
        showLoan(loan, getString(R.string.title_investment));
    }

    public void refresh() {
        // Hands show to refreshFromServer, which decides when the loan is reread and redrawn.
        refreshFromServer(this::show);
    }
}
