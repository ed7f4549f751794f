/*
 * Turns a dialog button click into one of ten screen-specific actions, chosen by an integer kind
 * that is fixed when the listener is built. Each public constructor takes one screen type and
 * pairs it with its own kind, so onClick can cast target back to that type. Some branches launch
 * the account screen. Others show progress and send a cancel call to ApiHelper with a callback
 * bound to the same screen. The registration branch saves the entered details in Config, sets
 * Session.state and then calls navigateByState.
 */
package app.borrow.handlers

import android.app.Activity
import android.app.ActivityOptions
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast

import app.lend.actions.DisbursementCallback
import app.lend.actions.LendCallback
import app.lend.actions.LendingCancelCallback
import zw.co.instacash.api.ApiHelper
import zw.co.instacash.api.Session
import zw.co.instacash.app.borrow.BorrowActivity
import zw.co.instacash.app.borrow.BorrowingActivity
import zw.co.instacash.app.lend.DisbursementActivity
import zw.co.instacash.app.lend.LendActivity
import zw.co.instacash.app.lend.LendingActivity
import zw.co.instacash.app.lend.RequestsFragment
import zw.co.instacash.app.main.AccountActivity
import zw.co.instacash.app.main.BaseActivity
import zw.co.instacash.app.main.MainActivity
import zw.co.instacash.app.signup.RegisterActivity
import zw.co.instacash.models.Config

// Dialog button handler; kind selects the screen and action that runs on click.
public class DialogActionListener private constructor(kv : Int, v : Any) : DialogInterface.OnClickListener{

    /**
     * Holds the screen or fragment passed to the constructor; onClick casts it back according to
     * kind.
     */
    @JvmField val target = v
    @JvmField val kind = kv

    /**
     * Each constructor fixes kind by its parameter type. These numbers must match the branches in
     * onClick, because the casts there rely on them and throw ClassCastException if the pairing is
     * wrong.
     */
    constructor(activity : BorrowActivity) : this(0, activity)
    constructor(activity : BorrowingActivity) : this(1, activity)
    constructor(activity : DisbursementActivity) : this(2, activity)
    constructor(activity : LendActivity) : this(3, activity)
    constructor(activity : LendingActivity) : this(4, activity)
    constructor(fragment : RequestsFragment) : this(5, fragment)
    constructor(activity : AccountActivity) : this(6, activity)
    constructor(activity : BaseActivity) : this(7, activity)
    constructor(activity : MainActivity) : this(8, activity)
    constructor(activity : RegisterActivity) : this(9, activity)

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // The constructor is private, so kind is always 0 to 9; the else branch therefore serves
        // only kind 9.
        when(kind) {
            0 -> {
                var activity = target as BorrowActivity
                var intent = Intent(activity, AccountActivity::class.java)
                // A scene transition is tried first. If it throws, transitions are switched off in
                // Session for every later launch, and control falls through to the plain start
                // below.
                if(Session.enableTransitions) {
                    try {
                        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
                        return
                    }catch(e : Exception) {
                        Session.enableTransitions = false
                        Session.log("Launch/Exception", e)
                    }
                }
                // This is true either when transitions were off from the start or when the try
                // above just failed, so the intent is started once in both cases.
                if(!Session.enableTransitions) {
                    activity.startActivity(intent)
                }
                return
            }
            1 -> {
                var activity = target as BorrowingActivity
                // The dialog is closed before the progress message appears. CancelLoanCallback,
                // bound to this activity, receives the outcome of the cancel call for
                // activity.loanId.
                dialog!!.dismiss()
                activity.showProgress("Cancelling Request...")
                (ApiHelper.Companion).cancelLoanRequest(
                    CancelLoanCallback(activity),
                    activity.loanId
                )
                return
            }
            2 -> {
                var activity = target as DisbursementActivity

                // When the status is 4, no cancel request is sent and the activity goes back instead.
                if(activity.loan.statusId == 4L) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }else {
                    activity.showProgress("Cancelling Offer...")
                    (ApiHelper.Companion).cancelLoanOffer(
                        DisbursementCallback(activity),
                        activity.loanId
                    )
                }
                // The dialog is dismissed on both paths, whether the activity went back or a
                // cancel request was sent.
                dialog!!.dismiss()
                return
            }
            3 -> {
                var activity = target as LendActivity

                // This mirrors kind 2, but a LendCallback bound to the LendActivity handles the
                // cancel result.
                if(activity.loan.statusId == 4L) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }else {
                    activity.showProgress("Cancelling Offer... ")
                    (ApiHelper.Companion).cancelLoanOffer(
                        LendCallback(activity),
                        activity.loanId
                    )
                }
                dialog!!.dismiss()
                return
            }
            4 -> {
                // Unlike kinds 2 and 3, there is no status check here, so a cancel request is
                // always sent.
                var activity = target as LendingActivity
                dialog!!.dismiss()
                activity.showProgress("Cancelling Offer...")
                (ApiHelper.Companion).cancelLoanOffer(
                    LendingCancelCallback(activity),
                    activity.loanId
                )
                return
            }
            5 -> {
                var fragment = target as RequestsFragment
                // The account screen is opened from the fragment's host activity, with null passed
                // for both optional arguments.
                BaseActivity.Companion.launchActivity(fragment.activity as Activity, AccountActivity::class.java, null, null)
                return
            }
            6 -> {
                var activity = target as AccountActivity
                dialog!!.dismiss()
                // The activity is left only when no account is loaded; otherwise the click just
                // closes the dialog.
                if(activity.account == null) {
                    activity.onBackPressed()
                }
                return
            }
            7 -> {
                var activity = target as BaseActivity
                // The application context is used for the toast, so it is not tied to this
                // activity's window.
                Toast.makeText(activity.getApplicationContext(), "Permissions Required for QuickLend to Work Properly", Toast.LENGTH_SHORT).show();
                dialog!!.dismiss()
                return
            }
            8 -> {
                var activity = target as MainActivity
                activity.onPromptConfirmed()
                dialog!!.dismiss()
                return
            }
            else -> {
                var activity = target as RegisterActivity
                // The registration fields are copied into Config under fixed keys before
                // navigation, so they are stored whichever branch runs below.
                Config.set("PHONE_TOKEN", activity.phoneToken)
                Config.set("USER_EMAIL", activity.email)
                Config.set("USER_FIRST_NAME", activity.firstName)
                Config.set("USER_LAST_NAME", activity.lastName)
                // A null gender is replaced with "Non" first, so the non-null assertion in the
                // Config.set call for USER_GENDER cannot fail here.
                if(activity.gender == null) {
                    activity.gender = "Non"
                }
                Config.set("USER_GENDER", activity.gender!!)

                // On a supported phone the state is set to 41. Otherwise a fixed birth date is
                // saved, the phone number is stored as USER_NID, and the state is set to 42.
                if(Session.isPhoneSupported()) {
                    Session.state = 41
                }else {
                    Config.set("USER_DOB", "2000-01-01")
                    Config.set("USER_NID", activity.phone)
                    Session.state = 42
                }
                // This is reached only after Session.state has been set in both branches, so
                // navigateByState sees the new value.
                BaseActivity.Companion.navigateByState(activity)
                return
            }
        }
    }
}
