/*
 * End-to-end Robolectric tests of the borrowing screens against the server replacement, with users
 * and loans prepared through Users. One test builds a request from the keypad through
 * BorrowActivity and RequestActivity, then checks the server's loan and the loans tab. The others
 * check that an amount over credit is refused, that a pending request can be cancelled, and that
 * an active loan can be repaid. Each outcome is confirmed through serverView, a full sync as that
 * user.
 */
package zw.co.instacash.app.borrow

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerRule
import testing.Users
import testing.awaitMain
import testing.click
import testing.error
import testing.follow
import testing.lastToast
import testing.latestDialog
import testing.open
import testing.press
import testing.type
import zw.co.instacash.R
import zw.co.instacash.app.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class BorrowTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun keypadAmountBecomesAPendingRequestWithItsTerms() {
        val borrower = Users.signUp("+263771000050", "Tendai")
        borrower.use()
        val main = open(MainActivity::class.java)
        // Keys 1, 0, 0 enter 100 as the amount to borrow.
        for (key in listOf(R.id.text_one, R.id.text_zero, R.id.text_zero)) main.click(key)
        main.click(R.id.btn_borrow)
        val borrow = follow(main) as BorrowActivity

        borrow.click(R.id.field_selection)
        // Picks the first entry in the selection dialog, then confirms it.
        latestDialog().listView.performItemClick(null, 0, 0)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        borrow.findViewById<Slider>(R.id.slider_duration).value = 3f
        borrow.findViewById<Slider>(R.id.slider_interest).value = 10f
        // The duration slider at 3 is shown as "3 months".
        assertEquals("3 months", borrow.findViewById<TextView>(R.id.text_branch).text.toString())
        borrow.click(R.id.btn_continue)

        val request = follow(borrow) as RequestActivity
        request.click(R.id.btn_agree)
        val terms = latestDialog()
        // 100 at interest 10 gives $110.00 to pay back in the terms text.
        assertTrue(terms.findViewById<TextView>(android.R.id.message)!!.text.contains(
            "pay back $110.00 within 3 months after receiving $100.00"))
        terms.press(DialogInterface.BUTTON_POSITIVE)
        // Waits until either a toast appears or a dialog other than the terms one opens; its
        // positive button is then pressed.
        awaitMain { lastToast() ?: latestDialog().takeIf { it !== terms } }
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(follow(request) is MainActivity)

        val loan = borrower.serverView().loans!!.single()
        // The server holds the loan as status 4 on the borrower's account, with duration 3,
        // principal 100 and interest 10.
        assertEquals(listOf(4L, borrower.accountId, 3L, 100.0, 10.0),
            listOf(loan.statusId, loan.borrowerAccountId, loan.duration.toLong(), loan.principal, loan.interest))
        val loans = open(MainActivity::class.java)
        loans.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation).selectedItemId =
            R.id.navigation_loans
        assertEquals("Pending", loans.findViewById<TextInputLayout>(R.id.text_pending_request).hint)
        assertEquals("Requesting $100.00", loans.findViewById<TextView>(R.id.field_pending_request).text.toString())
    }

    @Test
    fun anAmountOverTheAvailableCreditIsRefusedHere() {
        val borrower = Users.signUp("+263771000051", "Tendai")
        borrower.use()
        // Opened straight from extras. 480 is refused with the insufficient balance dialog, and
        // the server holds no loan afterwards.
        val request = open(RequestActivity::class.java, Intent().putExtra("USER_ACCOUNT_ID", borrower.accountId)
            .putExtra("LOAN_AMOUNT", 480).putExtra("LOAN_DURATION", 3).putExtra("LOAN_INTEREST", 10))
        request.click(R.id.btn_agree)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(request.getString(R.string.insufficient_balance),
            latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(borrower.serverView().loans!!.isEmpty())
    }

    @Test
    fun aPendingRequestIsCancelledFromItsScreen() {
        val borrower = Users.signUp("+263771000052", "Tendai")
        // The borrower is passed as lender too, but status 4 stops before any lender step.
        // Cancelling moves the loan to status 5.
        val loan = Users.loan(borrower, borrower, 4)
        val borrowing = open(BorrowingActivity::class.java, Intent().putExtra("LOAN_ID", loan))
        borrowing.click(R.id.btn_primary)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        awaitMain { lastToast() }
        assertEquals("Loan Request Cancelled", lastToast())
        assertEquals(5L, borrower.serverView().loans!!.single().statusId)
    }

    @Test
    fun anActiveLoanIsRepaidFromItsScreen() {
        val borrower = Users.signUp("+263771000053", "Tendai")
        val lender = Users.signUp("+263771000054", "Rudo")
        val loan = Users.loan(borrower, lender, 8)
        borrower.use()
        val active = open(BorrowerActivity::class.java, Intent().putExtra("LOAN_ID", loan))
        active.click(R.id.btn_primary)
        val repay = follow(active) as RepaymentActivity
        // "." is not an amount and gives the "Please enter amount" error.
        repay.type(R.id.field_amount, ".")
        repay.click(R.id.btn_confirm)
        assertEquals("Please enter amount", repay.error(R.id.field_amount).toString())
        repay.type(R.id.field_amount, "40")
        repay.click(R.id.btn_confirm)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        awaitMain { lastToast() }
        assertEquals("Payment Submitted Successfully", lastToast())
        // The lender's view holds a type 2 payment of 40 for this loan.
        val repayment = lender.serverView().payments!!.single { it.transTypeId == 2L }
        assertEquals(listOf(loan, 40.0), listOf(repayment.loanId, repayment.amount))
    }
}
