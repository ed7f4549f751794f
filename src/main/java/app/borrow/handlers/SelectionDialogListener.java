/*
 * Serves three different item pickers through one DialogInterface.OnClickListener, with the
 * behaviour chosen by the constructor used: accounts on BorrowActivity, banks on AccountActivity
 * and genders on RegisterActivity. target and items are stored as Object and cast back in onClick,
 * so each kind's casts hold only because its constructor fixed both the kind and the matching
 * types. Kind 0 only records a tap. Kinds 1 and 2 treat the click as the confirming one: they
 * dismiss, read the index from the IntRef, store the choice on the activity and update its form.
 */
package app.borrow.handlers;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.databinding.ActivityAccountBinding;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import zw.co.instacash.R;
import zw.co.instacash.app.borrow.BorrowActivity;
import zw.co.instacash.app.main.AccountActivity;
import zw.co.instacash.app.signup.RegisterActivity;
import zw.co.instacash.models.Account;
import zw.co.instacash.models.Bank;

public final class SelectionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds a BorrowActivity, an AccountActivity or a RegisterActivity, according to kind.
     */
    public final Object target;
    /**
     * A List for kinds 0 and 1, and a String[] for kind 2.
     */
    public final Object items;
    /**
     * Kind 0 writes the tapped index into this holder, while kinds 1 and 2 read whatever index it
     * holds when they run.
     */
    public final Ref.IntRef selection;
    public final int kind;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(kind) {
            case 0: {
                BorrowActivity activity = (BorrowActivity)target;
                List accounts = (List)items;
                Ref.IntRef selectedAccount = selection;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(accounts, "$accounts");
                Intrinsics.checkNotNullParameter(selectedAccount, "$selectedAccount");
                // Uses which, the tapped position, directly, and also stores it in the IntRef so a
                // later confirm step can read the same index; the dialog stays open. Tapping item
                // 1 sets userAccountId to accounts.get(1).getId() and element to 1.
                activity.userAccountId = ((Account)accounts.get(which)).getId();
                selectedAccount.element = which;
                break;
            }
            case 1: {
                AccountActivity activity = (AccountActivity)target;
                List itemList = (List)items;
                Ref.IntRef selectedItem = selection;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(itemList, "$items");
                Intrinsics.checkNotNullParameter(selectedItem, "$selectedItem");
                dialog.dismiss();
                // Reads the stored index rather than which; with an element of 0 and an empty
                // list, get throws before the activity changes.
                Object obj = itemList.get(selectedItem.element);
                Intrinsics.checkNotNullExpressionValue(obj, "items[selectedItem]");
                Bank bank = (Bank)obj;
                activity.bank = bank;
                ActivityAccountBinding activityAccountBinding = activity.binding;
                if (activityAccountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The name is shown before the wallet check, so both branches display it in the
                // selection field.
                activityAccountBinding.fieldSelection.setText(bank.getName());
                // A wallet hides the branch field, asks for a mobile number and fills the name
                // field with the wallet name. A regular bank shows the branch field, asks for an
                // account number and clears the name.
                if (bank.isWallet()) {
                    View[] views = new View[1];
                    ActivityAccountBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textBranch = (TextInputLayout) binding.textBranch;
                    Intrinsics.checkNotNullExpressionValue(textBranch, "binding.textBranch");
                    views[0] = textBranch;
                    // setVisibility(8) is View.GONE, so the branch field also gives up its layout
                    // space.
                    for (View view : views) {
                        view.setVisibility(8);
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the number hint differs between the two branches; both set
                    // confirm_number as the confirm hint.
                    binding.textNumber.setHint(R.string.mobile_number);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding.textConfirm).setHint(R.string.confirm_number);
                    // walletName is written only in this branch, so picking a regular bank
                    // afterwards leaves the earlier wallet name on the activity.
                    activity.walletName = bank.getName();
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears the amount and confirm fields so that text typed for the previous
                    // choice does not carry over to the new one.
                    binding.fieldAmount.setText("");
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) binding.fieldConfirm).setText("");
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) binding.fieldName).setText(bank.getName());
                }
                else {
                    View[] views = new View[1];
                    ActivityAccountBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textBranch = (TextInputLayout) binding.textBranch;
                    Intrinsics.checkNotNullExpressionValue(textBranch, "binding.textBranch");
                    views[0] = textBranch;
                    for (View view : views) {
                        // setVisibility(0) is View.VISIBLE, which undoes a GONE set by an earlier
                        // wallet choice.
                        view.setVisibility(0);
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textNumber.setHint(R.string.account_number);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding.textConfirm).setHint(R.string.confirm_number);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.fieldAmount.setText("");
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) binding.fieldConfirm).setText("");
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) binding.fieldName).setText("");
                }
                ActivityAccountBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both branches end here, so the number and confirm inputs become visible
                // whichever type was picked.
                binding.textNumber.setVisibility(0);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputLayout) binding.textConfirm).setVisibility(0);
                break;
            }
            case 2: {
                RegisterActivity activity = (RegisterActivity)target;
                String[] itemArray = (String[])items;
                Ref.IntRef selectedItem = selection;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(itemArray, "$itemArray");
                Intrinsics.checkNotNullParameter(selectedItem, "$selectedItem");
                dialog.dismiss();
                // An index past the end of itemArray throws ArrayIndexOutOfBoundsException before
                // gender or the field changes.
                String selected = itemArray[selectedItem.element];
                activity.gender = selected;
                ActivityAccountBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.fieldSelection.setText(selected);
                break;
            }
        }
    }

    /**
     * Each constructor fixes kind, so the overload chosen at the call site decides which branch
     * onClick runs.
     */
    public SelectionDialogListener(BorrowActivity activity, List accounts, Ref.IntRef selectedAccount) {
        super();
        this.kind = 0;
        target = activity;
        items = accounts;
        selection = selectedAccount;
    }

    public SelectionDialogListener(AccountActivity activity, List banks, Ref.IntRef selectedItem) {
        super();
        this.kind = 1;
        target = activity;
        items = banks;
        selection = selectedItem;
    }

    public SelectionDialogListener(RegisterActivity activity, String[] itemArray, Ref.IntRef selectedItem) {
        super();
        this.kind = 2;
        target = activity;
        items = itemArray;
        selection = selectedItem;
    }
}
