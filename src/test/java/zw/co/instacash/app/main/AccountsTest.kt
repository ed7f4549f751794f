/*
 * Tests adding a bank account. The account screen first offers banks in a dialog; fill then types
 * the branch, number and confirmation and saves. The saved account is checked on the server, in
 * Session.accounts, in the accounts list and in the borrow screen's account picker. A second test
 * shows that a mismatched confirmation, or no bank chosen, saves nothing.
 */
package zw.co.instacash.app.main

import android.content.DialogInterface
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import zw.co.instacash.api.Session
import zw.co.instacash.app.borrow.BorrowActivity
import zw.co.instacash.models.Account

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * The field ids are shared layout ids: the branch goes in field_name, the number in
     * field_amount and the confirmation in field_confirm. Save is clicked only after all three are
     * typed.
     */
    private fun AccountActivity.fill(branch: String, number: String, confirm: String) {
        type(R.id.field_name, branch)
        type(R.id.field_amount, number)
        type(R.id.field_confirm, confirm)
        click(R.id.btn_save)
    }

    @Test
    fun anAddedBankAccountIsListedAndOfferedToBorrow() {
        // withAccount = false leaves the user with no account, so single() below finds only the
        // one added here.
        val user = Users.signUp("+263771000070", "Tendai", withAccount = false)
        user.use()
        val profile = open(ProfileActivity::class.java)
        profile.click(R.id.btn_accounts)
        val accounts = follow(profile) as AccountsActivity
        accounts.click(R.id.fab_add)
        val account = follow(accounts) as AccountActivity
        // Picks the first bank in the dialog that opens with the screen, then confirms it.
        latestDialog().listView.performItemClick(null, 0, 0)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        account.fill("harare main", "1001", "1001")
        awaitMain { lastToast() }
        assertEquals("Account Saved", lastToast())

        val saved = user.serverView().accounts!!.single()
        // The branch is stored capitalised ("harare main" becomes "Harare Main"), and the first
        // bank in the list is CABS.
        assertEquals(listOf("CABS", "Harare Main", "1001"), listOf(saved.bank, saved.branch, saved.accountNumber))
        assertEquals(listOf(saved.id), Session.accounts.map { it.id })
        val list = open(AccountsActivity::class.java).findViewById<ListView>(R.id.list_view)
        assertEquals(listOf("1001"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as Account).accountNumber })

        val borrow = open(BorrowActivity::class.java)
        borrow.click(R.id.field_selection)
        // The borrow picker labels an account as bank, " - ", then number.
        assertEquals("CABS - 1001", (latestDialog().listView.adapter.getItem(0) as CharSequence).toString())
    }

    @Test
    fun aDifferentConfirmationOrNoBankIsRefusedHere() {
        val user = Users.signUp("+263771000071", "Tendai", withAccount = false)
        user.use()
        val mismatch = open(AccountActivity::class.java)
        latestDialog().listView.performItemClick(null, 0, 0)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        mismatch.fill("Harare", "1001", "1002")
        // A confirmation that differs from the number puts "Account Mismatch" on the confirm
        // field.
        assertEquals("Account Mismatch", mismatch.error(R.id.field_confirm))

        val noBank = open(AccountActivity::class.java)
        // Dismissing the dialog leaves no bank chosen. Saving then keeps the screen open and
        // leaves the server with no account.
        latestDialog().dismiss()
        noBank.fill("Harare", "1001", "1001")
        assertFalse(noBank.isFinishing)
        assertTrue(user.serverView().accounts!!.isEmpty())
    }
}
