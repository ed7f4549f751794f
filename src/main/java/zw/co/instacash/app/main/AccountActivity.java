/*
 * Adds a bank account or wallet when ACCOUNT_ID is absent or 0, and otherwise shows a stored one.
 * A stored account fills the form from the Account and Bank boxes and hides the confirm text,
 * while a new one opens the bank chooser at once. The chooser's OK hands the banks and the picked
 * index to SelectionDialogListener. The selection field and the save button go to
 * AccountClickListener as 0 and 1.
 */
package zw.co.instacash.app.main;

import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.jvm.internal.Ref;

import app.borrow.handlers.DialogActionListener;
import app.borrow.handlers.SelectionDialogListener;
import app.databinding.ActivityAccountBinding;
import app.listeners.AccountClickListener;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.models.Account;
import zw.co.instacash.models.Bank;

/**
 * Adds a bank account or mobile wallet (ACCOUNT_ID absent), or shows a stored one.
 */
public class AccountActivity extends BaseActivity {

    public ActivityAccountBinding binding;
    public long accountId;
    public Account account;
    public Bank bank;
    /**
     * branch and accountNumber start empty, and walletName starts null.
     */
    public String branch = "";
    public String accountNumber = "";
    public String walletName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        binding = ActivityAccountBinding.bind(findViewById(android.R.id.content));
        accountId = getIntent().getLongExtra("ACCOUNT_ID", 0);
        binding.fieldSelection.setOnClickListener(new AccountClickListener(this, 0));
        findViewById(R.id.btn_save).setOnClickListener(new AccountClickListener(this, 1));
        // ObjectBox ids start above 0, so 0, the default for a missing extra, means a new account.
        if (accountId > 0) {
            account = ObjectBoxStores.AccountBox.get(accountId);
            bank = ObjectBoxStores.BankBox.get(account.getBankId());
            binding.fieldSelection.setText(account.getBank());
            ((android.widget.TextView) binding.fieldName).setText(account.getBranch());
            binding.fieldAmount.setText(account.getAccountNumber());
            hideViews(binding.textConfirm);
        } else {
            onOptionClick();
        }
    }

    /** Offers the synced banks and wallets; the choice fills the form. */
    public void onOptionClick() {
        // A stored account keeps its bank, so the chooser is skipped even when the field is
        // tapped.
        if (accountId > 0) {
            return;
        }
        List<Bank> banks = ObjectBoxStores.BankBox.getAll();
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getName();
        }
        Ref.IntRef selected = new Ref.IntRef();
        // The first item starts checked and each tap writes its index to selected, so OK without a
        // tap picks banks.get(0). setCancelable(false) stops back and outside taps from closing
        // the dialog, so the user leaves through OK or cancel.
        new MaterialAlertDialogBuilder(this)
                .setTitle("Select Bank or Wallet")
                .setSingleChoiceItems(names, 0, (dialog, which) -> selected.element = which)
                .setPositiveButton(R.string.ok, new SelectionDialogListener(this, banks, selected))
                .setNegativeButton(R.string.cancel, new DialogActionListener(this))
                .setCancelable(false)
                .show();
    }
}
