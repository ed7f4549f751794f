package zw.co.instacash.app.borrow;

import android.os.Bundle;
import android.widget.TextView;

import app.borrow.handlers.RequestClickListener;
import app.sync.FormatUtils;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;

/**
 * The request's terms, agreed before it is sent. loanType holds the account the loan is paid
 * into, bankId the interest offered, repaymentAmount the amount asked for, and amount what is
 * paid back (the amount asked for plus its interest).
 */
public class RequestActivity extends BaseActivity {

    public long loanType;
    public int months;
    public int bankId;
    public int repaymentAmount;
    public int amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request);
        loanType = getIntent().getLongExtra("USER_ACCOUNT_ID", 0);
        months = getIntent().getIntExtra("LOAN_DURATION", 0);
        bankId = getIntent().getIntExtra("LOAN_INTEREST", 0);
        repaymentAmount = getIntent().getIntExtra("LOAN_AMOUNT", 0);
        amount = repaymentAmount + repaymentAmount * bankId / 100;
        ((TextView) findViewById(R.id.text_details)).setText(getString(R.string.request_details,
                FormatUtils.currencyFormat().format(repaymentAmount), months, bankId, FormatUtils.currencyFormat().format(amount)));
        findViewById(R.id.btn_close).setOnClickListener(new RequestClickListener(this, 0));
        findViewById(R.id.btn_agree).setOnClickListener(new RequestClickListener(this, 1));
    }
}
