/*
 * Shows a loan's payments, newest first, read from the local ObjectBox store by the LOAN_ID extra.
 * Tapping a payment opens a confirm dialog, whose Confirm button is handled by a
 * DialogConfirmListener that gets this activity and the payment. The list reaches the screen
 * through a LiveData that a CallbackAdapter observes.
 */
package zw.co.instacash.app.receipts;

import android.os.Bundle;
import android.widget.ListView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import app.adapters.PaymentAdapter;
import app.borrow.handlers.DialogConfirmListener;
import app.borrow.handlers.DialogDismissListener;
import app.dispatch.CallbackAdapter;
import app.sync.FormatUtils;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Payment;
import zw.co.instacash.models.Payment_;

/**
 * A loan's payments; tapping one confirms that its money arrived (the borrower a disbursement,
 * the lender a repayment).
 */
public class ReceiptActivity extends BaseActivity {

    /**
     * Public so the adapter can be reached from outside this class.
     */
    public PaymentAdapter adapter;
    /**
     * Holds the latest query result, set again by each call to loadPayments.
     */
    private final MutableLiveData<List<Payment>> payments = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The screen title names the sender given in the SENDER_NAME extra.
        setTitle(getString(R.string.title_receipts, getIntent().getStringExtra("SENDER_NAME")));
        // Receipts can only be confirmed here, not added, so the shared list layout's add button
        // is hidden.
        hideViews(findViewById(R.id.fab_add));
        adapter = new PaymentAdapter() {
            @Override
            public void onItemClick(Payment payment, int position) {
                // The dialog shows the payment's formatted amount and its sender's name, and
                // Cancel leaves the payment unchanged through a shared dismiss listener.
                new MaterialAlertDialogBuilder(ReceiptActivity.this)
                        .setTitle(R.string.confirm_receipt)
                        .setMessage(getString(R.string.confirm_receipt_message,
                                FormatUtils.currencyFormat().format(payment.getAmount()), payment.getSenderName()))
                        .setPositiveButton(R.string.confirm, new DialogConfirmListener(ReceiptActivity.this, payment))
                        .setNegativeButton(R.string.cancel, DialogDismissListener.dismissReceipt)
                        .show();
            }
        };
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        // The observer is registered before the first load, so the first result is not missed.
        payments.observe(this, new CallbackAdapter(this));
        // Loads at once in onCreate, but loadPayments is public and can be called again to refresh
        // the list.
        loadPayments();
    }

    public void loadPayments() {
        // A missing LOAN_ID extra reads as 0, which is then used as the loan id in the query.
        // Descending transDate puts the newest payment first.
        payments.setValue(ObjectBoxStores.PaymentBox.query()
                .equal(Payment_.loanId, getIntent().getLongExtra("LOAN_ID", 0)).orderDesc(Payment_.transDate).build().find());
    }
}
