/*
 * Checks that Session.save spreads one Gson-parsed reply across the Session getters, Config and
 * ObjectBox. The first test covers token, user, profile, credit, loans, accounts, configs and
 * contacts. The second covers an account whose bank name comes from the same reply, and the
 * lastRated getter.
 */
package zw.co.instacash.api

import app.sync.FormatUtils
import app.sync.ObjectBoxStores
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zw.co.instacash.models.Config
import zw.co.instacash.models.Contact

@RunWith(RobolectricTestRunner::class)
class SessionSaveTest {
    private val reply = """{"success":true,"access_token":"tok-1","user_id":7,"first_name":"Ann","credit":300.5,
        "loans":[{"id":1,"status_id":8,"borrower_id":7,"lender_id":9,"amount":100.0},
                 {"id":2,"status_id":4,"borrower_id":7}],
        "accounts":[{"id":5,"bank":"CABS","bank_id":3,"account_number":"123","user_id":7,"deleted_at":null},
                    {"id":6,"bank":"CABS","bank_id":3,"account_number":"456","user_id":7,"deleted_at":"2021-01-01 00:00:00"}],
        "configs":[{"key":"LOAN_MAX_AMOUNT","value":"500"}],
        "contacts":[{"uuid":"c-1","name":"Bob","phone":"+263771000001"}]}"""

    @Test
    fun savedReplyIsReadBackThroughTheSessionGetters() {
        // A local contact with the same phone exists before the save. Afterwards there is still
        // one row for that phone, marked registered.
        Contact("Bobby Local", "+263771000001").put()

        Session.save(Gson().fromJson(reply, ApiResponse::class.java))

        assertEquals("tok-1", Session.accessToken)
        assertEquals(7L, Session.userId)
        assertEquals("Ann", Config.get("USER_FIRST_NAME"))
        assertEquals(300.5, Session.credit, 0.0)
        // User 7 is the borrower on both loans. The status 8 loan appears in incomingLoans and the
        // status 4 one in outgoingRequests.
        assertEquals(listOf(1L), Session.incomingLoans.map { it.id })
        assertEquals(listOf(2L), Session.outgoingRequests.map { it.id })
        // Account 6 has deleted_at set, so only account 123 is read back.
        assertEquals(listOf("123"), Session.accounts.map { it.accountNumber })
        assertEquals("500", Config.get("LOAN_MAX_AMOUNT"))
        val contacts = ObjectBoxStores.ContactBox.all.filter { it.phone == "+263771000001" }
        assertEquals(1, contacts.size)
        assertEquals(true, contacts[0].isRegistered())
    }

    @Test
    fun anAccountTakesItsBankFromTheSameReplyAndTheRatedDayReadsBack() {
        Session.save(Gson().fromJson("""{"success":true,"account":{"id":8,"bank_id":4,"account_number":"789"},
            "banks":[{"id":4,"name":"ZB"}]}""", ApiResponse::class.java))
        // The account gives only bank_id 4. Its name "ZB" is taken from the banks list in the same
        // reply.
        assertEquals("ZB", ObjectBoxStores.AccountBox.get(8).bank)

        val day = FormatUtils.compactDateFormat.parse("20260301")!!.time
        // A time five hours into the parsed day reads back as the start of that day.
        Session.lastRated = day + 5 * 3600000
        assertEquals(day, Session.lastRated)
    }
}
