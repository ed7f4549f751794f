/*
 * Robolectric tests that drive the lending screens against the server behind ServerRule, and then
 * check each loan's status on that server. Each flow signs users up and calls use() on whichever
 * user's screens it drives next. It opens activities and uses follow to reach the screen each one
 * starts. The status ids it checks match the names in ModelRulesTest: 7 after the payout, 8 once
 * receipt is confirmed, and 5 after a cancel.
 */
package zw.co.instacash.app.lend

import android.content.DialogInterface
import android.content.Intent
import android.widget.ListView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerRule
import testing.User
import testing.Users
import testing.awaitMain
import testing.call
import testing.click
import testing.follow
import testing.lastToast
import testing.latestDialog
import testing.open
import testing.press
import zw.co.instacash.R
import zw.co.instacash.api.ApiHelper
import zw.co.instacash.app.borrow.BorrowingActivity
import zw.co.instacash.app.main.MainActivity
import zw.co.instacash.app.receipts.ReceiptActivity
import zw.co.instacash.models.Loan
import zw.co.instacash.models.Payment

@RunWith(RobolectricTestRunner::class)
class LendTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Reads the user's server view and returns the one loan with this id. single throws if no loan
     * or more than one loan matches, and !! fails if the loans list is null.
     */
    private fun serverLoan(user: User, id: Long): Loan = user.serverView().loans!!.single { it.id == id }

    // Taps the list's row as the user would, then confirms the dialog it opens.
    private fun confirmRow(screen: android.app.Activity, row: Int) {
        val list = screen.findViewById<ListView>(R.id.list_view)
        // The row comes straight from the adapter, so performClick reaches only a listener set on
        // the row itself. Any dialog that opens here comes from the row, not from the list's
        // item-click handling.
        list.adapter.getView(row, null, list).performClick()
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        // Waits for the toast that ends the request, so callers assert on the finished state.
        awaitMain { lastToast() }
    }

    @Test
    fun lenderAcceptsAndPaysOutAndTheBorrowerConfirms() {
        val borrower = Users.signUp("+263771000060", "Tendai")
        val lender = Users.signUp("+263771000061", "Rudo")
        // The 4 is the status that getStatusName calls Pending, and the loan is expected among the
        // lender's requests.
        val loan = Users.loan(borrower, lender, 4)

        lender.use()
        val main = open(MainActivity::class.java)
        // Setting selectedItemId runs the bottom navigation's listener just as a tap would, so the
        // lend tab is showing before its button is clicked.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_lend
        main.click(R.id.fab_lend_funds)
        val requests = follow(main) as RequestsActivity
        val list = requests.findViewById<ListView>(R.id.list_view)
        // Ids are compared rather than Loan objects, and the list must hold exactly this one
        // request.
        assertEquals(listOf(loan), (0 until list.adapter.count).map { (list.adapter.getItem(it) as Loan).id })
        list.adapter.getView(0, null, list).performClick()
        val lend = follow(requests) as LendActivity
        lend.click(R.id.btn_primary)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        val disbursement = follow(lend) as DisbursementActivity
        // The payout is expected to come from the lender's own account.
        assertEquals(lender.accountId, disbursement.senderAccountId)
        disbursement.click(R.id.btn_primary)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        awaitMain { lastToast() }
        // 7 is the status getStatusName names Processed.
        assertEquals(7L, serverLoan(lender, loan).statusId)

        borrower.use()
        // The borrower's screen finds its loan through the long "LOAN_ID" extra, the same key the
        // lender screens use.
        val borrowing = open(BorrowingActivity::class.java, Intent().putExtra("LOAN_ID", loan))
        borrowing.click(R.id.btn_secondary)
        val receipts = follow(borrowing) as ReceiptActivity
        confirmRow(receipts, 0)
        assertEquals("Receipt Confirmed", lastToast())
        // Both users' server views are read, so status 8 must hold for the loan on the server for
        // either side.
        assertEquals(8L, serverLoan(borrower, loan).statusId)
        assertEquals(8L, serverLoan(lender, loan).statusId)
    }

    @Test
    fun lenderConfirmsARepaymentAndTheBalanceFalls() {
        val borrower = Users.signUp("+263771000062", "Tendai")
        val lender = Users.signUp("+263771000063", "Rudo")
        val loan = Users.loan(borrower, lender, 8)
        borrower.use()
        // The borrower's repayment of 30.0 is posted straight through the API instead of through
        // screens. !! fails the test at once if no reply comes back.
        call { (ApiHelper.Companion).repayLoan(it, loan, "2026-02-01 10:00:00", 9, 30.0) }.response!!

        lender.use()
        val active = open(LenderActivity::class.java, Intent().putExtra("LOAN_ID", loan))
        active.click(R.id.btn_primary)
        val receipts = follow(active) as ReceiptActivity
        val list = receipts.findViewById<ListView>(R.id.list_view)
        // The row is searched for rather than taken as row 0, because the receipts list may hold
        // other payment types. first throws if no payment has transTypeId 2.
        val repayment = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Payment).transTypeId == 2L }
        confirmRow(receipts, repayment)
        // A delta of 0.0 asks for the balance to be exactly 80.0.
        assertEquals(80.0, serverLoan(lender, loan).balance, 0.0)
    }

    @Test
    fun lenderCancelsAnAcceptedOffer() {
        val borrower = Users.signUp("+263771000064", "Tendai")
        val lender = Users.signUp("+263771000065", "Rudo")
        val loan = Users.loan(borrower, lender, 6)
        lender.use()
        val lending = open(LendingActivity::class.java, Intent().putExtra("LOAN_ID", loan))
        lending.click(R.id.btn_secondary)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        awaitMain { lastToast() }
        assertEquals("Loan Offer Cancelled", lastToast())
        // 5 is the status getStatusName names Cancelled.
        assertEquals(5L, serverLoan(lender, loan).statusId)
    }
}
