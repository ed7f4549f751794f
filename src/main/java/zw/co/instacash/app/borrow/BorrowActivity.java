/*
 * Builds a loan request for the amount passed as LOAN_AMOUNT. onCreate shows the amount and sets
 * up a duration slider and an interest slider from the Session's bounds. It hands the selection
 * field and the continue button to BorrowClickListener instances, told apart by 0 and 1.
 * handleClick lists the Session's accounts in a single-choice dialog, or offers to add an account
 * when there are none. The listeners get this activity, so they can reach its public fields.
 */
package zw.co.instacash.app.borrow;

import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;

import java.util.List;

import kotlin.jvm.internal.Ref;

import app.borrow.handlers.AccountSelectListener;
import app.borrow.handlers.BorrowClickListener;
import app.borrow.handlers.DialogActionListener;
import app.borrow.handlers.DialogDismissListener;
import app.borrow.handlers.SelectionDialogListener;
import app.borrow.handlers.SliderChangeListener;
import app.borrow.handlers.SliderLabelFormatter;
import app.databinding.ActivityAccountBinding;
import app.sync.FormatUtils;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Account;

/**
 * Sets up a loan request for the keypad's amount: the account to be paid into, the duration and
 * the interest offered.
 */
public class BorrowActivity extends BaseActivity {

    public ActivityAccountBinding binding;
    public long userAccountId;
    public int loanAmount;
    public int loanDuration;
    public int loanInterest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow);
        binding = ActivityAccountBinding.bind(findViewById(android.R.id.content));
        loanAmount = getIntent().getIntExtra("LOAN_AMOUNT", 0);
        binding.fieldAmount.setText(FormatUtils.currencyFormat().format(loanAmount));
        // kind 0 marks the duration slider and 1 the interest slider for the shared formatter and
        // change listener classes.
        slider(R.id.slider_duration, Session.Companion.getMinDuration(), Session.Companion.getMaxDuration(),
                Session.Companion.getStepDuration(), 0);
        slider(R.id.slider_interest, Session.Companion.getMinInterest(), Session.Companion.getMaxInterest(),
                Session.Companion.getStepInterest(), 1);
        binding.fieldSelection.setOnClickListener(new BorrowClickListener(this, 0));
        findViewById(R.id.btn_continue).setOnClickListener(new BorrowClickListener(this, 1));
    }

    /**
     * Material's Slider needs from to be below to and the span to be a whole number of steps, or
     * it throws when drawn, so the Session values must meet that.
     */
    private void slider(int id, float from, float to, float step, int kind) {
        Slider slider = findViewById(id);
        slider.setValueFrom(from);
        slider.setValueTo(to);
        slider.setStepSize(step);
        slider.setLabelFormatter(new SliderLabelFormatter(this, kind));
        slider.addOnChangeListener(new SliderChangeListener(this, kind));
        // from always lies inside the range and on a step.
        slider.setValue(from);
        // A separate listener is called directly with fromUser false, so the starting value takes
        // effect at creation without waiting for a reported change.
        new SliderChangeListener(this, kind).onValueChange(slider, from, false);
    }

    /** Picks the account the loan is paid into, or offers to add one. */
    public void handleClick() {
        List<Account> accounts = Session.Companion.getAccounts();
        if (accounts.isEmpty()) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.title_payment_method)
                    .setMessage(R.string.description_payment_method)
                    .setPositiveButton(R.string.on_continue, new DialogActionListener(this))
                    .setNegativeButton(R.string.cancel, DialogDismissListener.dismissBorrowAccount)
                    .show();
            return;
        }
        String[] names = new String[accounts.size()];
        for (int i = 0; i < names.length; i++) {
            // Entries follow the list's order, so dialog index i is accounts.get(i), and each
            // entry reads like 'Bank A - 1234'.
            names[i] = accounts.get(i).getBank() + " - " + accounts.get(i).getAccountNumber();
        }
        // Both listeners share selected, which starts at 0 even though -1 leaves no item checked
        // in the dialog.
        Ref.IntRef selected = new Ref.IntRef();
        new MaterialAlertDialogBuilder(this)
                .setTitle("Select Account")
                .setSingleChoiceItems(names, -1, new SelectionDialogListener(this, accounts, selected))
                .setPositiveButton(R.string.ok, new AccountSelectListener(this, accounts, selected, names))
                .setNegativeButton(R.string.cancel, DialogDismissListener.dismissBorrow)
                .show();
    }
}
