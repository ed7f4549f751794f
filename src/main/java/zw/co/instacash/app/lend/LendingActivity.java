package zw.co.instacash.app.lend;

import android.os.Bundle;
import android.widget.Button;

import app.lend.actions.LendingActionListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Loan;

/**
 * A request the user accepted (status 6 or 7): pay it out, cancel the offer, or refresh it.
 */
public class LendingActivity extends BaseActivity {
    public static int initialState;

    public Loan loan;
    public long loanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        loanId = getIntent().getLongExtra("LOAN_ID", 0);
        button(R.id.btn_primary, R.string.disburse, 1);
        button(R.id.btn_secondary, R.string.cancel_offer, 0);
        button(R.id.btn_refresh, R.string.refresh, 2);
        show();
    }

    private void button(int id, int text, int action) {
        Button button = findViewById(id);
        button.setText(text);
        button.setOnClickListener(new LendingActionListener(this, action));
    }

    private void show() {
        loan = ObjectBoxStores.LoanBox.get(loanId);
        showLoan(loan, getString(R.string.title_lending));
    }

    public void refresh() {
        refreshFromServer(this::show);
    }
}
