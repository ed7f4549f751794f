package app.borrow.handlers;

import android.content.DialogInterface;

import java.util.List;

import databinding.ActivityAccountBinding;

import refs.IntHolder;

import runtime.NullChecks;

import zw.co.instacash.app.borrow.BorrowActivity;
import zw.co.instacash.models.Account;

/**
 * Confirms the account that the holder's index points at. accounts and accountNames must be
 * parallel, so one index picks the same entry in both.
 */
public final class AccountSelectListener implements DialogInterface.OnClickListener {
    public final BorrowActivity activity;
    public final List accounts;
    public final IntHolder selection;
    public final String[] accountNames;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BorrowActivity activity = this.activity;
        List accounts = this.accounts;
        IntHolder selectedAccount = selection;
        String[] accountsArray = this.accountNames;
        int state = BorrowActivity.initialState;
        NullChecks.checkParameter(activity, "this$0");
        NullChecks.checkParameter(accounts, "$accounts");
        NullChecks.checkParameter(selectedAccount, "$selectedAccount");
        NullChecks.checkParameter(accountsArray, "$accountsArray");
        // Dismisses before the lookups, so the dialog closes even if a later step throws.
        dialog.dismiss();
        // An index out of range for either list throws.
        Account account = (Account)accounts.get(selectedAccount.value);
        if (account != null) {
            activity.userAccountId = account.getId();
            ActivityAccountBinding binding = activity.binding;
            if (binding != null) {
                binding.fieldSelection.setText(accountsArray[selectedAccount.value]);
                return;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // A null entry at the chosen index ends in an error naming "account". The activity's id
        // and text are left unchanged.
        NullChecks.throwUninitialized("account");
        throw null;
    }

    public AccountSelectListener(BorrowActivity activity, List accounts, IntHolder selectedAccount, String[] accountNames) {
        super();
        this.activity = activity;
        this.accounts = accounts;
        selection = selectedAccount;
        this.accountNames = accountNames;
    }
}
