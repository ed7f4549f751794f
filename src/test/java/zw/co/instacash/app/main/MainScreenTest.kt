/*
 * Tests MainActivity's tabs, amount keypad, lend shortcut and the profile logout. tab switches the
 * bottom navigation, and listed reads the current tab's list back as loans. The first test fills
 * the local loan store only by sync, then checks each side's tab. The others check the keypad
 * amount handed to the borrow screen, the pending-request shortcut on the lend tab, and logout
 * returning to the landing screen.
 */
package zw.co.instacash.app.main

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import app.sync.ObjectBoxStores
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerRule
import testing.Users
import testing.awaitMain
import testing.click
import testing.follow
import testing.lastToast
import testing.open
import zw.co.instacash.R
import zw.co.instacash.api.Session
import zw.co.instacash.app.borrow.BorrowActivity
import zw.co.instacash.models.Loan

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val rule = ServerRule()

    private fun MainActivity.tab(id: Int) {
        // Setting selectedItemId runs the navigation listener as a tap would.
        findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
    }

    private fun MainActivity.listed(): List<Loan> {
        val list = findViewById<ListView>(R.id.list_view)
        // Every item is cast to Loan, so a tab whose list holds anything else would throw here.
        return (0 until list.adapter.count).map { list.adapter.getItem(it) as Loan }
    }

    @Test
    fun tabsShowTheSyncedLoansOfEachSide() {
        val borrower = Users.signUp("+263771000030", "Tendai")
        val lender = Users.signUp("+263771000031", "Rudo")
        val loan = Users.loan(borrower, lender, 8)
        // Clearing the local loans and moving lastSynced far back means the loan can reach the
        // list only through a sync from that early time.
        ObjectBoxStores.LoanBox.removeAll()
        Session.lastSynced = "2000-01-01 01:01:01"

        borrower.use()
        val main = open(MainActivity::class.java)
        assertTrue(main.findViewById<TextView>(R.id.text_amount).isShown)
        // Waits until the sync has stored the loan locally.
        awaitMain { ObjectBoxStores.LoanBox.get(loan) }
        main.tab(R.id.navigation_loans)
        assertEquals(listOf(loan), main.listed().map { it.id })

        // The same activity is kept after switching users, and the lend tab then lists the loan
        // from the lender's side.
        lender.use()
        main.tab(R.id.navigation_lend)
        assertEquals(listOf(loan), main.listed().map { it.id })
        main.tab(R.id.navigation_contacts)
        assertTrue(main.findViewById<TextView>(R.id.field_search).isShown)
    }

    @Test
    fun keypadEditsTheAmountAndBorrowOpensTheRequest() {
        Users.signUp("+263771000032", "Tendai").use()
        val main = open(MainActivity::class.java)
        val amount = main.findViewById<TextView>(R.id.text_amount)
        main.click(R.id.btn_borrow)
        // With no digits entered, borrowing is refused with a toast and no screen starts.
        assertEquals("Please Enter Amount", lastToast())

        // Keys 1, 5 and 0 build "$1", then "$15", then "$150", and delete drops the last digit
        // back to "$15".
        for (key in listOf(R.id.text_one, R.id.text_five, R.id.text_zero, R.id.text_delete)) main.click(key)
        assertEquals("$15", amount.text.toString())
        main.click(R.id.btn_borrow)
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(BorrowActivity::class.java.name, next.component!!.className)
        // The borrow screen receives the amount as the int extra "LOAN_AMOUNT".
        assertEquals(15, next.getIntExtra("LOAN_AMOUNT", 0))
    }

    @Test
    fun lendTabOpensARequestStillWaitingForItsLender() {
        val lender = Users.signUp("+263771000033", "Rudo", withAccount = false)
        lender.use()
        // The loan is stored only locally, with status 4 (Pending) and this user as lender. The
        // percent sign in the borrower's name is expected to show exactly as stored.
        ObjectBoxStores.LoanBox.put(Loan(transDate = "2026-01-01 10:00:00", statusId = 4, principal = 80.0).apply {
            id = 900; lenderId = lender.id; borrowerId = 1; borrowerName = "Tendai 50% Moyo" })
        val main = open(MainActivity::class.java)
        main.tab(R.id.navigation_lend)
        // A principal of 80.0 shows as "$80.00".
        assertEquals("Sending $80.00 to Tendai 50% Moyo", main.findViewById<TextView>(R.id.field_processing).text.toString())
        main.click(R.id.field_processing)
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(zw.co.instacash.app.lend.LendActivity::class.java.name, next.component!!.className)
        assertEquals(900L, next.getLongExtra("LOAN_ID", 0))
        // With no account to pay from, accepting asks for one.
        val lend = open(zw.co.instacash.app.lend.LendActivity::class.java, next)
        lend.click(R.id.btn_primary)
        assertEquals(lend.getString(R.string.description_payment_method), lastToast())
    }

    @Test
    fun profileButtonReturnsToLanding() {
        // Sets a signed-in state. Logout must clear the token and set state 10, which LaunchTest
        // routes to landing.
        Session.state = 90
        Session.accessToken = "signed-in"
        val profile = open(ProfileActivity::class.java)
        profile.click(R.id.btn_logout)
        assertEquals("", Session.accessToken)
        assertEquals(10, Session.state)
        assertTrue(follow(profile) is LandingActivity)
    }
}
