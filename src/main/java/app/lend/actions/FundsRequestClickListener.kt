/*
 * Handles clicks for the lender's requests screen and branches on the kind given at construction.
 * Kind 0 hands the fragment's pendingRequest to its openLoanActivity. Other kinds check Session
 * state in a fixed order. With no accounts, a payment-method dialog appears. With an incoming
 * request, an alert about its status appears. Otherwise the user goes to the requests activity or
 * sees an invite dialog. What each dialog button does is left to the listener objects passed to
 * the builders.
 */
package app.lend.actions

import android.app.Activity
import android.view.View
import android.widget.Toast
import app.borrow.handlers.DialogActionListener
import app.borrow.handlers.DialogConfirmListener
import app.sync.FormatUtils
import app.borrow.handlers.DialogDismissListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import zw.co.instacash.R
import zw.co.instacash.api.Session
import zw.co.instacash.app.lend.RequestsActivity
import zw.co.instacash.app.lend.RequestsFragment
import zw.co.instacash.app.main.BaseActivity

// kind 0 opens the pending request; any other kind handles the lend-funds button.
class FundsRequestClickListener(val fragment: RequestsFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // This is null when Session.incomingRequests was empty as the fragment's view was
                // created, so the click then does nothing.
                val pendingRequest = fragment.pendingRequest
                if (pendingRequest != null) {
                    fragment.openLoanActivity(pendingRequest)
                }
            }
            else -> {
                // This check comes first, so with no accounts the payment-method dialog shows even
                // when incoming requests exist.
                if (Session.accounts.isEmpty()) {
                    val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                    builder.setTitle(fragment.getString(R.string.title_payment_method))
                    builder.setMessage(fragment.getString(R.string.description_payment_method))
                    builder.setPositiveButton(fragment.resources.getString(R.string.on_continue), DialogActionListener(fragment))
                    builder.setNegativeButton(fragment.resources.getString(R.string.cancel), DialogDismissListener.dismissRequests)
                    // setCancelable(false) is applied to the shown dialog, so a back press or
                    // outside tap cannot close it and only its two buttons do.
                    builder.show().setCancelable(false)
                } else if (!Session.incomingRequests.isEmpty()) {
                    // Only the first incoming request is examined, and later entries never change
                    // the message.
                    val loan = Session.incomingRequests.first()
                    val amount = FormatUtils.currencyFormat().format(loan.principal)
                    val borrowerName = loan.borrowerName
                    // For example, statusId 6 with principal 50 gives "You are processing a
                    // request of " plus the formatted 50, " to " and the borrower name. Any status
                    // other than 4, 6 or 7 yields an empty message.
                    val message = when (loan.statusId) {
                        4L -> "You have a pending incoming request for " + amount +
                                ".\n\nPlease process request to accept new requests"
                        6L -> "You are processing a request of " + amount + " to " + borrowerName +
                                "\n\nPlease upload proof of payment to accept new requests"
                        7L -> "You processed a request of " + amount + " to " + borrowerName + "\n\nContact " +
                                loan.borrowerName + " to confirm receipt of payment"
                        else -> ""
                    }
                    // An empty message from an unmatched status lands here, so such a request
                    // shows the toast instead of the alert.
                    if (message.isBlank()) {
                        Toast.makeText(fragment.context, "No Pending Requests Found", Toast.LENGTH_SHORT).show()
                    } else {
                        val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                        builder.setTitle("Pending Requests Alert")
                        builder.setMessage(message)
                        // The loan is passed to DialogConfirmListener so the positive button acts
                        // on this specific request.
                        builder.setPositiveButton(fragment.resources.getString(R.string.view_loan), DialogConfirmListener(fragment, loan))
                        builder.setNegativeButton(fragment.resources.getString(R.string.cancel), DialogDismissListener.dismissRequestsAlt)
                        builder.show()
                    }
                } else if (Session.hasRequests()) {
                    BaseActivity.Companion.launchActivity(fragment.activity as Activity, RequestsActivity::class.java, null, null)
                } else {
                    // This is the fallback when Session.hasRequests() is false.
                    val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                    builder.setTitle("Invite Friends")
                    builder.setMessage("There are currently no requests for funds. Please invite friends to start investing and earning")
                    builder.setPositiveButton(fragment.resources.getString(R.string.invite), DialogDismissListener.navigateContacts)
                    builder.setNegativeButton(fragment.resources.getString(R.string.later), DialogDismissListener.dismissRequestsTwo)
                    builder.show()
                }
            }
        }
    }

}
