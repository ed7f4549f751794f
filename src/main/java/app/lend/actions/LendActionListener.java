/*
 * Handles clicks on the lend screen's buttons, choosing a branch by the action code. Action 0 asks
 * in a non-cancelable dialog whether to withdraw the offer and hands a yes to
 * DialogActionListener. Any other code lists the session's saved accounts as "bank - account
 * number" in a single-choice dialog whose Continue button goes to a DialogConfirmListener. With no
 * saved account, a toast is shown instead of the dialog.
 */
package app.lend.actions;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;
import java.util.List;

import app.borrow.handlers.DialogActionListener;
import app.borrow.handlers.DialogConfirmListener;
import app.borrow.handlers.DialogDismissListener;

import kotlin.jvm.internal.Ref;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.lend.LendActivity;
import zw.co.instacash.models.Account;

public final class LendActionListener implements View.OnClickListener {

    public final int action;
    public final @NonNull LendActivity activity;


    public LendActionListener(final @NonNull LendActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0: {
                @NonNull MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this.activity);
                alertDialogBuilder.setTitle("Confirm Cancellation").setMessage("Do you want to cancel your offer for this request?");
                alertDialogBuilder.setNegativeButton(this.activity.getResources().getString(R.string.no), DialogDismissListener.dismissLendAlt);
                alertDialogBuilder.setPositiveButton(this.activity.getResources().getString(R.string.yes), new DialogActionListener(activity));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
                break;
            }
            // Every action other than 0 leads to choosing a payment account.
            default: {
                LendActivity activity = this.activity;
                List<Account> accounts = Session.Companion.getAccounts();
                // With no account to pay from there is nothing to pick, so the user is asked to add one.
                if (accounts.isEmpty()) {
                    Toast.makeText(activity, R.string.description_payment_method, Toast.LENGTH_SHORT).show();
                    break;
                }
                HashMap<String, Long> accountIDs = new HashMap<>();
                // items[i] is built from accounts.get(i), so the list position the user picks is
                // also the index into accounts. For example, with two accounts, row 1 is the
                // second account.
                String[] items = new String[accounts.size()];

                for (int i = 0; i < items.length; i++) {
                    Account account = accounts.get(i);
                    String key = account.getBank() + " - " + account.getAccountNumber();
                    accountIDs.put(key, account.getId());
                    items[i] = key;
                }
                // Both DialogConfirmListener instances receive this one holder, so the one given
                // the list and the one given Continue share a single value.
                Ref.LongRef selection = new Ref.LongRef();
                // The holder is preset to the first account's id because the list opens with item
                // 0 checked. Otherwise Continue pressed before any tap would carry the holder's
                // default of 0 instead of a real id.
                selection.element = accounts.get(0).getId();
                @NonNull MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                alertDialogBuilder.setTitle("Select Payment Method");
                alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel), DialogDismissListener.dismissLend);
                alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.on_continue), new DialogConfirmListener(activity, selection));
                // The checked index 0 matches the preset above; if one changes, the other must
                // change with it.
                alertDialogBuilder.setSingleChoiceItems(items, 0, new DialogConfirmListener(selection, accounts));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
                break;
            }
        }
    }
}
