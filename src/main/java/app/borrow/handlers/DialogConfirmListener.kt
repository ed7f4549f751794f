/*
 * Turns a dialog click into one of seven actions chosen by kind. Here target is the screen or
 * holder being acted on, and extra is the value the action needs: a payment, a loan, an account
 * list, an account ref or the requesting activity. Kinds 0, 1 and 5 show progress, send an
 * ApiHelper request with a callback bound to the screen, and then dismiss the dialog. Kind 2 runs
 * as a list-item listener and writes the chosen account id into a Ref.LongRef. A kind 1 listener
 * built with the same ref reads that id when the user confirms.
 */
package app.borrow.handlers

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.app.ActivityCompat
import kotlin.jvm.internal.Ref

import zw.co.instacash.api.ApiHelper
import zw.co.instacash.app.borrow.BorrowingActivity
import zw.co.instacash.app.borrow.RepaymentActivity
import zw.co.instacash.app.lend.LendActivity
import zw.co.instacash.app.lend.RequestsFragment
import zw.co.instacash.app.main.BaseActivity
import zw.co.instacash.app.receipts.ReceiptActivity
import zw.co.instacash.app.views.HomeFragment
import zw.co.instacash.models.Account
import zw.co.instacash.models.Loan
import zw.co.instacash.models.Payment
import app.lend.actions.DisbursementLaunchCallback
import app.receipts.ReceiptConfirmCallback

// Dialog button handler; kind selects the action, extra carries the value it works on.
public class DialogConfirmListener private constructor(kv : Int, u : Any, v : Any) : DialogInterface.OnClickListener{

    @JvmField val target = u
    @JvmField val kind = kv
    /**
     * This is the second constructor argument; its type depends on kind, and each branch casts it
     * back.
     */
    @JvmField val extra = v

    /**
     * For kind 2, target is the ref itself rather than a screen, and extra is the list that the
     * click index selects from.
     */
    constructor(accountRef : Ref.LongRef, accounts : List<*>) : this(2, accountRef, accounts)

    constructor(activity : RepaymentActivity, payment : Payment) : this(0, activity, payment)

    constructor(activity : LendActivity, accountRef : Ref.LongRef) : this(1, activity, accountRef)
    constructor(fragment : RequestsFragment, loan : Loan) : this(3, fragment, loan)
    constructor(activity : BaseActivity, requester : Activity) : this(4, activity, requester)
    constructor(activity : ReceiptActivity, payment : Payment) : this(5, activity, payment)
    constructor(fragment : HomeFragment, loan : Loan) : this(6, fragment, loan)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            0 -> {
                var activity = target as RepaymentActivity
                var payment = extra as Payment
                activity.showProgress("Submitting Payment")
                // The loan id, transaction date, status and amount are all taken from the payment
                // given to the constructor.
                var callback = RepaymentCallback(activity)
                (ApiHelper.Companion).repayLoan(
                    callback,
                    payment.loanId,
                    payment.transDate,
                    payment.statusId,
                    payment.amount
                )

                dialog!!.dismiss()
                return
            }
            1 -> {
                var activity = target as LendActivity
                var accountRef = extra as Ref.LongRef
                // The ref is read at click time, so the most recent account picked through a kind
                // 2 listener sharing this ref is the one sent.
                var accountId = accountRef.element
                activity.showProgress("Accepting Request...")
                val callback = DisbursementLaunchCallback(activity, accountId)
                (ApiHelper.Companion).acceptLoanRequest(callback, activity.loanId, accountId)

                dialog!!.dismiss()
                return
            }
            2 -> {
                var accountRef = target as Ref.LongRef
                var accounts = extra as List<*>
                // The index is used as a position in accounts. For example, which = 1 stores the
                // id of the second Account. An index outside the list throws.
                accountRef.element = (accounts.get(which) as Account).getId()
                return
            }
            3 -> {
                var fragment = target as RequestsFragment
                fragment.openLoanActivity(extra as Loan)
                return
            }
            4 -> {
                var activity = target as BaseActivity
                var requester = extra as Activity
                // The flag is set before the checks and cleared only when both checks already
                // pass. While a permission request is outstanding, it stays true.
                activity.requestingPermissions = true
                // SMS read permission is checked first, so one click asks for at most one
                // permission group. The other group is requested on a later click.
                if(!activity.hasReadSmsPermission(requester)){
                    ActivityCompat.requestPermissions(requester, arrayOf(Manifest.permission.READ_SMS), BaseActivity.READ_SMS_REQUEST)
                }else if(!activity.hasRequiredPermissions(requester)){
                    activity.requestRequiredPermissions(requester)
                }else {
                    activity.requestingPermissions = false
                }
                return
            }
            5 -> {
                var activity = target as ReceiptActivity
                var payment = extra as Payment
                // The receipt is confirmed using the payment id and its transaction type.
                activity.showProgress("Confirming Receipt... ")
                (ApiHelper.Companion).confirmReceipt(
                    ReceiptConfirmCallback(activity),
                    payment.getId(),
                    payment.transTypeId
                )

                dialog!!.dismiss()
                return
            }
            else -> {
                var fragment = target as HomeFragment
                val loan = extra as Loan
                var bundle = Bundle()
                // The chosen loan's id is passed under LOAN_ID to the BorrowingActivity launched
                // next.
                bundle.putLong("LOAN_ID", loan.getId())
                BaseActivity.Companion.launchActivity(fragment.activity as Activity, BorrowingActivity::class.java, null, bundle)
                return
            }
        }
    }
}
