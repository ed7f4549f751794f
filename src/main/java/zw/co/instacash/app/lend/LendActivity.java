package zw.co.instacash.app.lend;

import android.os.Bundle;
import android.widget.Button;

import app.lend.actions.LendActionListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Loan;

/**
 * An open request: accept it with one of the user's accounts, or leave it.
 */
public class LendActivity extends BaseActivity {
    public static int initialState;

    public Loan loan;
    public long loanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        loanId = getIntent().getLongExtra("LOAN_ID", 0);
        loan = ObjectBoxStores.LoanBox.get(loanId);
        showLoan(loan, getString(R.string.title_request));
        Button accept = findViewById(R.id.btn_primary);
        accept.setText(R.string.accept);
        accept.setOnClickListener(new LendActionListener(this, 1));
        Button cancel = findViewById(R.id.btn_secondary);
        cancel.setText(R.string.cancel_offer);
        cancel.setOnClickListener(new LendActionListener(this, 0));
        hideViews(findViewById(R.id.btn_refresh));
    }
}
