/*
 * Handles the confirming click of a BorrowActivity account picker. It dismisses the dialog, looks
 * up the account at the index held in the shared IntRef, stores that account's id on the activity
 * and shows the matching display name in the selection field. The index is written elsewhere as
 * the user taps items, so this listener only reads the last recorded value. accounts and
 * accountNames must line up index for index.
 */
package app.borrow.handlers;

import android.content.DialogInterface;

import java.util.List;

import app.databinding.ActivityAccountBinding;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import zw.co.instacash.app.borrow.BorrowActivity;
import zw.co.instacash.models.Account;

public final class AccountSelectListener implements DialogInterface.OnClickListener {
    public final BorrowActivity activity;
    public final List accounts;
    /**
     * Read at click time rather than at construction, so it holds the latest tap; an element of 2
     * selects accounts.get(2) and accountNames[2].
     */
    public final Ref.IntRef selection;
    public final String[] accountNames;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BorrowActivity activity = this.activity;
        List accounts = this.accounts;
        Ref.IntRef selectedAccount = selection;
        String[] accountsArray = this.accountNames;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(accounts, "$accounts");
        Intrinsics.checkNotNullParameter(selectedAccount, "$selectedAccount");
        Intrinsics.checkNotNullParameter(accountsArray, "$accountsArray");
        dialog.dismiss();
        // An index outside the list, for example 0 on an empty list, makes get throw before
        // anything on the activity changes.
        Account account = (Account)accounts.get(selectedAccount.element);
        if (account != null) {
            activity.userAccountId = account.getId();
            ActivityAccountBinding binding = activity.binding;
            if (binding != null) {
                binding.fieldSelection.setText(accountsArray[selectedAccount.element]);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("account");
        throw null;
    }

    public AccountSelectListener(BorrowActivity activity, List accounts, Ref.IntRef selectedAccount, String[] accountNames) {
        super();
        this.activity = activity;
        this.accounts = accounts;
        selection = selectedAccount;
        this.accountNames = accountNames;
    }
}
