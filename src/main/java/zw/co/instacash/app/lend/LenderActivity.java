package zw.co.instacash.app.lend;

import android.os.Bundle;
import android.widget.Button;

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
        Button receipts = findViewById(R.id.btn_primary);
        receipts.setText(R.string.receipts);
        receipts.setOnClickListener(new LenderActionListener(this, 0));
        Button refresh = findViewById(R.id.btn_refresh);
        refresh.setText(R.string.refresh);
        refresh.setOnClickListener(new LenderActionListener(this, 1));
        hideViews(findViewById(R.id.btn_secondary));
        show();
    }

    private void show() {
        loan = ObjectBoxStores.LoanBox.get(getIntent().getLongExtra("LOAN_ID", 0));
        showLoan(loan, getString(R.string.title_investment));
    }

    public void refresh() {
        refreshFromServer(this::show);
    }
}
