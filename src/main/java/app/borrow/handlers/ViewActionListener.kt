/*
 * Turns a view click into one of four actions chosen by kind. The kind is fixed by which
 * constructor received the screen or fragment. Two kinds set Session.state and call
 * navigateByState. One opens a fragment's pending request if there is one. The HomeFragment kind
 * either warns about the first outgoing request in Session or starts BorrowActivity with the
 * amount typed on screen. Its pending-request dialog attaches a DialogConfirmListener built for
 * that fragment and loan, which opens BorrowingActivity with the loan's id.
 */
package app.borrow.handlers

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import zw.co.instacash.R
import zw.co.instacash.api.Session
import zw.co.instacash.app.borrow.BorrowActivity
import zw.co.instacash.app.borrow.LoansFragment
import zw.co.instacash.app.main.BaseActivity
import zw.co.instacash.app.main.LandingActivity
import zw.co.instacash.app.main.ProfileActivity
import zw.co.instacash.app.views.HomeFragment
import app.sync.FormatUtils
import app.amount.AmountFormatter

// View click handler; kind selects the screen and action that runs on click.
public class ViewActionListener : View.OnClickListener{

    /**
     * Holds the screen or fragment passed to the constructor; onClick casts it back according to
     * kind.
     */
    @JvmField val target : Any
    @JvmField val kind: Int

    /**
     * Each constructor sets the kind for its parameter type. The else branch in onClick assumes
     * that any value outside 0 to 2 comes from the HomeFragment constructor.
     */
    constructor(fragment : LoansFragment) {
        this.target = fragment
        kind = 0
    }

    constructor(activity : LandingActivity) {
        this.target = activity
        kind = 1
    }

    constructor(activity : ProfileActivity) {
        this.target = activity
        kind = 2
    }

    constructor(fragment : HomeFragment) {
        this.target = fragment
        kind = 3
    }


    override fun onClick(v: View?) {

        when(kind) {
            0 -> {
                var fragment = target as LoansFragment
                val pendingRequest = fragment.pendingRequest
                // With no pending request, the click does nothing.
                if(pendingRequest != null) {
                    fragment.openLoanActivity(pendingRequest)
                }
                return
            }
            1 -> {
                var activity = target as LandingActivity
                // The state is set before the call so that navigateByState sees 20; the profile
                // branch below does the same with 10.
                Session.state = 20
                BaseActivity.Companion.navigateByState(activity)
                return
            }
            2 -> {
                var activity = target as ProfileActivity
                Session.state = 10
                BaseActivity.Companion.navigateByState(activity)
                return
            }
            else -> {
                var fragment = target as HomeFragment
                var dialogBuilder : MaterialAlertDialogBuilder
                // Only the first outgoing request is used to build the warning, even when several
                // are held in Session.
                if(!Session.outgoingRequests.isEmpty()){
                    var loan = (
                        Session.outgoingRequests.first()
                    )
                    var floatAmount = loan.principal
                    var amount = FormatUtils.currencyFormat().format(floatAmount)
                    var lendersName = loan.lenderName
                    // Only statuses 4, 6 and 7 produce a message. Any other status gives an empty
                    // string, which is reported below as no pending requests.
                    var message = when {
                        loan.statusId == 4L -> {
                            "You have a pending outgoing request for $amount.\n\n" +
                                    "You will be notified when the request is processed"
                        }

                        loan.statusId == 6L -> {
                            "$lendersName is processing your current outgoing request of $amount.\n\n" +
                                    "Please wait for the request to be processed before initiating another request"
                        }

                        loan.statusId == 7L -> {
                            "$lendersName has processed your current outgoing request of $amount.\n\n" +
                                    "Please confirm payment receipt before initiating another request"
                        }

                        else -> {
                            ""
                        }
                    }

                    // An empty message from an unlisted status leads to a toast instead of a
                    // dialog.
                    if(message.isBlank()) {
                        Toast.makeText(fragment.context, "No Pending Requests Found", Toast.LENGTH_SHORT).show();
                    } else {
                        dialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext())
                        dialogBuilder.setTitle("Pending Requests Alert")
                        dialogBuilder.setMessage(message)
                        // The positive button opens the request through a DialogConfirmListener
                        // built for this fragment and loan. The dialog cannot be dismissed by
                        // tapping outside it, so the user must choose one of the two buttons.
                        dialogBuilder.setPositiveButton(fragment.resources.getString(R.string.view_request), DialogConfirmListener(fragment, loan))
                        dialogBuilder.setNegativeButton(fragment.resources.getString(R.string.cancel), DialogDismissListener.dismissHome)
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.show()
                    }

                }else {
                    // Only the exact text $0 counts as no amount entered; any other text goes on
                    // to parsing.
                    if((fragment.binding!!.contentView as TextView).text.equals("$0")) {
                        Toast.makeText(fragment.context, "Please Enter Amount", Toast.LENGTH_SHORT).show();
                    } else {
                        var amount = AmountFormatter.stripNonAlphanumeric((fragment.binding!!.contentView as TextView).text.toString()).toDouble()
                        var bundle = Bundle()
                        bundle.putInt("LOAN_AMOUNT", amount.toInt())
                        BaseActivity.Companion.launchActivity(fragment.activity as Activity, BorrowActivity::class.java, null, bundle)
                    }
                }
                return
            }
        }
    }
}
