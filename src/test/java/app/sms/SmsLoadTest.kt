/*
 * Robolectric tests that load bank SMS into transactions through DB.init against the server
 * replacement. Each test registers and syncs first, grants READ_SMS, and installs a fake inbox.
 * load then waits for the Response code that DB.init delivers. The tests check the amounts,
 * balances, references and categories parsed from each message. They also check that a second load
 * adds nothing, that a message matching no pattern is processed but not classified, and that
 * refusing SMS access still lets the credit screen move on to MainActivity.
 */
package app.sms

import android.Manifest
import android.content.DialogInterface
import app.sync.ObjectBoxStores
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Lending
import testing.ServerRule
import testing.SmsInbox
import testing.SmsInbox.Companion.receive
import testing.awaitMain
import testing.call
import testing.click
import testing.follow
import testing.latestDialog
import testing.open
import testing.press
import zw.co.instacash.R
import zw.co.instacash.api.ApiHelper
import zw.co.instacash.api.Response
import zw.co.instacash.api.Session
import zw.co.instacash.app.main.MainActivity
import zw.co.instacash.app.signup.CreditActivity
import zw.co.instacash.models.DB
import zw.co.instacash.models.Institution

@RunWith(RobolectricTestRunner::class)
class SmsLoadTest {
    @get:Rule
    val rule = ServerRule()

    // A synced install: the institutions, categories and currencies come from the server.
    private fun syncedInstall() {
        call { (ApiHelper.Companion).register(it, "", Lending.idToken("+263771000020"), "Female", "Rudo", "Moyo",
            "12345678P00", "1990-01-01", "1234", "", "android", 1, 35, "", "", "") }.response!!
        call { (ApiHelper.Companion).sync(it, Session.lastSynced, "") }.response!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS)
    }

    private fun load(): Int {
        var outcome: Response? = null
        DB.init(RuntimeEnvironment.getApplication()) { outcome = it }
        // awaitMain runs the main looper until the init callback has set outcome. These tests
        // expect code 0 when new messages were loaded and 4 otherwise.
        return awaitMain { outcome }.code
    }

    @Test
    fun bankMessagesBecomeTransactionsOnce() {
        syncedInstall()
        val inbox = SmsInbox.install()
        // The three messages are dated 60, 30 and 20 minutes ago, so sorting by date puts the CABS
        // debit first.
        inbox.receive("CABS", "CABS: Acc 1234 debited USD 1,250.00 on 01/02/26. Bal USD 3,400.50. Ref FT26001", 60)
        inbox.receive("CABS-ALERT", "Transfer of \$45.00 to Tendai Moyo. Bal USD 3,355.50. Ref FT26002", 30)
        // This message comes from a phone number. Only two messages and two transactions are
        // stored, so it is not kept.
        inbox.receive("+263771999999", "Acc 1234 debited USD 9.00 x. Bal USD 1.00. Ref ZZ1", 20)

        assertEquals(0, load())
        val transactions = ObjectBoxStores.TransactionBox.all.sortedBy { it.date }
        // Example: "1,250.00" becomes 1250.0 with its separator dropped, and "$45.00" becomes
        // 45.0.
        assertEquals(listOf(1250.0, 45.0), transactions.map { it.amount })
        assertEquals(listOf(3400.5, 3355.5), transactions.map { it.balance })
        assertEquals(listOf("FT26001", "FT26002"), transactions.map { it.reference })
        assertEquals(listOf("Withdrawal", "Transfer"), transactions.map { it.category })
        assertTrue(ObjectBoxStores.MessageBox.all.all { it.processed && it.classified })
        assertEquals(2, ObjectBoxStores.MessageBox.count())

        // The inbox is unchanged, so the second load returns 4 and the transaction count stays at
        // 2.
        assertEquals(4, load())
        assertEquals(2, ObjectBoxStores.TransactionBox.count())
    }

    @Test
    fun aMessageThatMatchesNoPatternIsProcessedButNotClassified() {
        syncedInstall()
        SmsInbox.install().receive("CABS", "Your CABS statement is ready", 10)
        assertEquals(0, load())
        val message = ObjectBoxStores.MessageBox.all.single()
        assertTrue(message.processed)
        assertFalse(message.classified)
        assertEquals(0, ObjectBoxStores.TransactionBox.count())
    }

    @Test
    fun unpairedPatternsEndTheLoadWithNoneStoredAndAnUnreadableRecordGivesNoTransaction() {
        syncedInstall()
        SmsInbox.install()
        // This institution names two fields split by "|" but gives only one "#" pattern. While it
        // exists, the load returns 4 and stores no MPatternBox rows. After it is removed, the next
        // load stores patterns.
        val bad = ObjectBoxStores.InstitutionBox.put(Institution("ZB", "AMOUNT|REF", "#(.*)#", ""))
        assertEquals(4, load())
        assertEquals(0, ObjectBoxStores.MPatternBox.count())
        ObjectBoxStores.InstitutionBox.remove(bad)
        load()
        assertTrue(ObjectBoxStores.MPatternBox.count() > 0)
        assertNull(SmsParseTask.toTransaction(null))
    }

    @Test
    fun creditScreenMovesOnWhenSmsAccessIsRefused() {
        // Setting state 70 directly opens the credit screen without signing up. The negative
        // button refuses SMS access, and the wait lasts until btn_continue is shown.
        Session.state = 70
        val credit = open(CreditActivity::class.java)
        latestDialog().press(DialogInterface.BUTTON_NEGATIVE)
        awaitMain { credit.findViewById<android.view.View>(R.id.btn_continue).takeIf { it.isShown } }
        credit.click(R.id.btn_continue)
        assertTrue(follow(credit) is MainActivity)
        assertEquals(90, Session.state)
    }
}
