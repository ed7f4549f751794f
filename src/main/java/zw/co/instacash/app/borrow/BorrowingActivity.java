/*
 * Shows the borrower's request by LOAN_ID with cancel, confirm-receipt and refresh buttons, which
 * reach BorrowingActionListener as 0, 1 and 2. show reads the loan and sets the confirm button's
 * visibility, and refreshLoans hands show to refreshFromServer to run again.
 */
package zw.co.instacash.app.borrow;

import android.os.Bundle;
import android.view.View;

import app.borrow.handlers.BorrowingActionListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Loan;

/**
 * The borrower's open request (status 4, 6 or 7): cancel it, confirm the lender's payment, or
 * refresh it.
 */
public class BorrowingActivity extends BaseActivity {

    public Loan loan;
    public long loanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        loanId = getIntent().getLongExtra("LOAN_ID", 0);
        button(R.id.btn_primary, R.string.cancel_request, new BorrowingActionListener(this, 0));
        button(R.id.btn_secondary, R.string.confirm_receipt, new BorrowingActionListener(this, 1));
        button(R.id.btn_refresh, R.string.refresh, new BorrowingActionListener(this, 2));
        show();
    }

    private void show() {
        loan = ObjectBoxStores.LoanBox.get(loanId);
        showLoan(loan, getString(R.string.title_your_request));
        // Rechecked on every show: only status 7 shows confirm receipt, so a refresh that moves
        // the loan to or from 7 flips the button.
        findViewById(R.id.btn_secondary).setVisibility(loan.getStatusId() == 7L ? View.VISIBLE : View.GONE);
    }

    public void refreshLoans() {
        refreshFromServer(this::show);
    }
}
