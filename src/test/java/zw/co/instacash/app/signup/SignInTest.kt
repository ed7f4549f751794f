/*
 * Tests phone sign-in, registration and passcode screens against the server behind ServerRule.
 * verify drives the phone step and returns whichever screen follows. In these tests a new number
 * leads to registration, and a number that registerOnServer created first leads to the passcode
 * screen. The new-user test walks registration, KYC, passcode and credit, and checks bank messages
 * read from the SMS inbox. The others cover a wrong passcode, a passcode reset through a new code,
 * and registration's field checks.
 */
package zw.co.instacash.app.signup

import android.Manifest
import android.content.DialogInterface
import app.amount.AmountFormatter
import app.sync.ObjectBoxStores
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import testing.error
import testing.follow
import testing.lastToast
import testing.latestDialog
import testing.open
import testing.press
import testing.type
import zw.co.instacash.R
import zw.co.instacash.api.ApiHelper
import zw.co.instacash.api.Session
import zw.co.instacash.app.main.MainActivity
import zw.co.instacash.models.Config

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val rule = ServerRule()

    // Phone sign-in (state 20): the number, then the code, then the server's verdict.
    private fun verify(phone: String): android.app.Activity {
        // 20 is the state LaunchTest routes to FirebaseAuthActivity.
        Session.state = 20
        val auth = open(FirebaseAuthActivity::class.java)
        auth.type(R.id.field_phone, phone)
        auth.click(R.id.btn_send)
        // Gives the main looper a turn, so the send step settles before the code is typed.
        awaitMain { true }
        auth.type(R.id.field_code, "123456")
        auth.click(R.id.btn_verify)
        return follow(auth)
    }

    private fun registerOnServer(phone: String, passcode: String) {
        // Creates the account directly through the API, so the screens see a known number. !!
        // fails the test if no reply comes back.
        call { (ApiHelper.Companion).register(it, "", Lending.idToken(phone), "Female", "Rudo", "Moyo", "12345678P00",
            "1990-01-01", passcode, "", "android", 1, 35, "", "", "") }.response!!
    }

    @Test
    fun newUserRegistersThroughEveryStep() {
        // The credit step reads the SMS inbox, so this permission is granted before the flow
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS)
        val inbox = SmsInbox.install()
        // Two messages come from CABS, and a third comes from a phone number with a malformed
        // amount. Only the two CABS messages are expected to become transactions.
        inbox.receive("CABS", "CABS: Acc 5511 debited USD 2,000.00 on 03/03/26. Bal USD 7,500.25. Ref FT99001", 60)
        inbox.receive("CABS", "CABS: Acc 5511 debited USD 19.99 on 04/03/26. Bal USD 7,480.26. Ref FT99002", 30)
        inbox.receive("+263771999999", "Acc 5511 debited USD 9.00 x. Bal USD 1.00. Ref ZZ1", 20)
        val register = verify("+263771000010") as RegisterActivity
        register.click(R.id.btn_next)
        // The name is stored trimmed and capitalised: "  tendai " becomes "Tendai".
        register.type(R.id.field_first_name, "  tendai ")
        register.type(R.id.field_last_name, "moyo")
        register.click(R.id.field_selection)
        // The second gender in the dialog is picked, and the assertion below expects it stored as
        // "Male".
        latestDialog().listView.performItemClick(null, 1, 1)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        register.click(R.id.btn_continue)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Tendai", Config.get("USER_FIRST_NAME"))
        assertEquals("Male", Config.get("USER_GENDER"))

        val kyc = follow(register) as KycActivity
        // The check letter is taken from AmountFormatter.checkLetters at index 12345678 % 23 = 14.
        val id = "12345678" + AmountFormatter.checkLetters[12345678 % 23] + "00"
        // The date fields reuse shared ids: year in field_selection, month in field_last_name and
        // day in field_first_name. They are joined as "1990-05-17".
        kyc.type(R.id.field_selection, "1990")
        kyc.type(R.id.field_last_name, "05")
        kyc.type(R.id.field_first_name, "17")
        kyc.type(R.id.field_id_number, id)
        kyc.click(R.id.btn_continue)
        assertEquals("1990-05-17", Config.get("USER_DOB"))

        val passcode = follow(kyc) as SecureAccountActivity
        passcode.type(R.id.field_passcode, "2468")
        passcode.click(R.id.btn_next)
        val credit = follow(passcode) as CreditActivity
        // Saving the passcode ends at state 70, the credit screen, with an access token held.
        assertEquals(70, Session.state)
        assertTrue(Session.accessToken.isNotBlank())

        // The institutions came with the sign-in reply, so the bank's two messages are read.
        awaitMain { credit.findViewById<android.view.View>(R.id.btn_continue).takeIf { it.isShown } }
        // Sorting by date puts the FT99001 message first. Thousands separators are dropped, so
        // "2,000.00" reads as 2000.0.
        val transactions = ObjectBoxStores.TransactionBox.all.sortedBy { it.date }
        assertEquals(listOf(2000.0, 19.99), transactions.map { it.amount })
        assertEquals(listOf(7500.25, 7480.26), transactions.map { it.balance })
        assertEquals("FT99001", transactions.first().reference)
        assertEquals("\$500.00", credit.findViewById<android.widget.TextView>(R.id.text_credit).text.toString())
    }

    @Test
    fun knownUserLogsInAndAWrongPasscodeStays() {
        registerOnServer("+263771000011", "1357")
        val passcode = verify("+263771000011") as SecureAccountActivity
        // A known number lands at state 50, the login passcode step.
        assertEquals(50, Session.state)
        passcode.type(R.id.field_passcode, "9999")
        passcode.click(R.id.btn_next)
        awaitMain { lastToast() }
        assertEquals("Incorrect phone number or passcode", lastToast())
        // A wrong passcode shows the server's message and keeps the screen open, so the user can
        // try again.
        assertFalse(passcode.isFinishing)

        passcode.type(R.id.field_passcode, "1357")
        passcode.click(R.id.btn_next)
        assertTrue(follow(passcode) is MainActivity)
        // The right passcode reaches MainActivity and state 90.
        assertEquals(90, Session.state)
    }

    @Test
    fun forgottenPasscodeIsResetWithANewCode() {
        registerOnServer("+263771000012", "1111")
        val passcode = verify("+263771000012") as SecureAccountActivity
        passcode.click(R.id.btn_forgot)
        val login = follow(passcode) as LoginActivity
        login.click(R.id.btn_send)
        awaitMain { true }
        // A two-digit code is refused with a toast, and the code entry layout stays shown.
        login.type(R.id.field_code, "12")
        login.click(R.id.btn_verify)
        awaitMain { lastToast() }
        assertEquals("OTP Authentication Failed", lastToast())
        assertTrue(login.findViewById<android.view.View>(R.id.layout_login).isShown)
        login.type(R.id.field_code, "654321")
        login.click(R.id.btn_verify)
        val reset = follow(login) as SecureAccountActivity
        // After the new code is verified, the passcode screen returns at state 51, the reset step.
        assertEquals(51, Session.state)
        reset.type(R.id.field_passcode, "2222")
        reset.click(R.id.btn_next)
        assertTrue(follow(reset) is MainActivity)

        // Logging in through the API with the new passcode shows the reset reached the server.
        assertTrue(call { (ApiHelper.Companion).login(it, "+263771000012", "2222", "", "android", 1, 35, "", "", "") }
            .response!!.isSuccessful)
    }

    @Test
    fun registrationRefusesABlankNameAndMarksAMissingGender() {
        // Stores the phone number that the verify step would otherwise have stored, so
        // registration can be opened directly.
        Config.set("USER_PHONE", "+263771000013")
        val register = open(RegisterActivity::class.java)
        register.click(R.id.btn_next)
        register.type(R.id.field_last_name, "Moyo")
        register.click(R.id.btn_continue)
        assertNotNull(register.error(R.id.field_first_name))
        // With the first name blank, the field gets an error and no confirm dialog opens.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())

        register.type(R.id.field_first_name, "Rudo")
        register.click(R.id.btn_continue)
        // With a name but no gender chosen, the selection field reports "Select Gender".
        assertEquals("Select Gender", register.error(R.id.field_selection))
    }
}
