/*
 * Supplies ready-made DialogInterface.OnClickListener instances that differ only in an integer
 * kind chosen at construction, and onClick switches on that kind. The static fields are created
 * once when the class loads. They can be attached to any number of dialogs, because the final kind
 * is their only state. onClick ignores the which argument, so a listener behaves the same
 * whichever button or item was pressed.
 */
package app.borrow.handlers;

import android.content.DialogInterface;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import zw.co.instacash.R;
import zw.co.instacash.app.main.MainActivity;

/**
 * Shared dialog button listeners; all dismiss the dialog except kind 11, which opens the
 * contacts tab.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Each constant fixes one kind, and its field name is the only link to a dialog, so reusing a
     * constant elsewhere gives that dialog the same behaviour.
     */
    public static final DialogDismissListener dismissBorrow = new DialogDismissListener(0);
    public static final DialogDismissListener dismissBorrowAccount = new DialogDismissListener(1);
    public static final DialogDismissListener dismissBorrowing = new DialogDismissListener(2);
    public static final DialogDismissListener dismissRepayment = new DialogDismissListener(3);
    public static final DialogDismissListener dismissRequest = new DialogDismissListener(4);
    public static final DialogDismissListener dismissRequestAlt = new DialogDismissListener(5);
    public static final DialogDismissListener dismissDisbursement = new DialogDismissListener(6);
    public static final DialogDismissListener dismissDisbursementAlt = new DialogDismissListener(7);
    public static final DialogDismissListener dismissLend = new DialogDismissListener(8);
    public static final DialogDismissListener dismissLendAlt = new DialogDismissListener(9);
    public static final DialogDismissListener dismissLending = new DialogDismissListener(10);
    /**
     * This constant calls setSelectedItemId on whatever MainActivity.getNavigationView returns at
     * the moment of the click, not when the dialog is built.
     */
    public static final DialogDismissListener navigateContacts = new DialogDismissListener(11);
    public static final DialogDismissListener dismissRequests = new DialogDismissListener(12);
    public static final DialogDismissListener dismissRequestsAlt = new DialogDismissListener(13);
    public static final DialogDismissListener dismissRequestsTwo = new DialogDismissListener(14);
    public static final DialogDismissListener dismissMainNav = new DialogDismissListener(15);
    public static final DialogDismissListener dismissReceipt = new DialogDismissListener(16);
    public static final DialogDismissListener dismissRegister = new DialogDismissListener(17);
    public static final DialogDismissListener dismissRegisterAlt = new DialogDismissListener(18);
    public static final DialogDismissListener dismissHome = new DialogDismissListener(19);

    /**
     * Values 0 to 18 each have their own case; anything else, including the 19 used by
     * dismissHome, lands in default.
     */
    public final int kind;

    @Override
    public void onClick(DialogInterface dialog, int which){
        switch (kind){
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                dialog.dismiss();
                break;
            }
            case 11: {
                // setSelectedItemId on a BottomNavigationView selects the item as if it were
                // tapped and notifies its selection listener; this branch does not call dismiss.
                MainActivity.getNavigationView().setSelectedItemId(R.id.navigation_contacts);
                break;
            }
            case 12: {
                dialog.dismiss();
                break;
            }
            case 13: {
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            case 15: {
                BottomNavigationView navigationView = MainActivity.navigationView;
                dialog.dismiss();
                break;
            }
            case 16: {
                dialog.dismiss();
                break;
            }
            case 17: {
                dialog.dismiss();
                break;
            }
            case 18: {
                dialog.dismiss();
                break;
            }
            // Also reached by negative or unknown kinds passed to the public constructor, so an
            // unexpected kind still closes the dialog.
            default: {
                dialog.dismiss();
                break;
            }
        }

    }
    /**
     * Any int is accepted without a range check; the default case covers values with no case of
     * their own.
     */
    public DialogDismissListener(int kind){
        this.kind = kind;
    }
}
