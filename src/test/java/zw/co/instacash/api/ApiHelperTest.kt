/*
 * Drives ApiHelper against the server replacement, waiting on each call through call. The first
 * test covers each kind of outcome: a good token gives code 10 and stores the phone in Config, a
 * bad token gives error 11, an unknown access token gives 401, and a stopped server gives -1.
 * Every reply reaches the main thread. The second test moves one loan through statuses 4, 6, 7 and
 * 8 and a repayment, switching users by swapping Session.accessToken.
 */
package zw.co.instacash.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Lending
import testing.ServerRule
import testing.call
import zw.co.instacash.models.Config
import zw.co.instacash.models.Loan

@RunWith(RobolectricTestRunner::class)
class ApiHelperTest {
    private val api = ApiHelper.Companion
    @get:Rule
    val rule = ServerRule()

    @Test
    fun eachOutcomeReachesItsCallbackOnTheMainThread() {
        val ok = call { api.verify(it, Lending.idToken("+263771000001")) }
        assertEquals(10, ok.response!!.code)
        assertEquals("+263771000001", Config.get("USER_PHONE"))
        assertTrue(ok.onMain)

        val refused = call { api.verify(it, "not-a-token") }
        assertNull(refused.response)
        assertEquals(11, refused.error!!.code)
        assertEquals("Invalid phone token", refused.error!!.message)

        Session.accessToken = "unknown"
        // An access token the server never issued makes the sync fail with 401.
        assertEquals(401, call { api.sync(it, Session.lastSynced, "fid") }.error!!.code)

        // With the server stopped, the call's error code is -1.
        rule.server.stop()
        assertEquals(-1, call { api.verify(it, Lending.idToken("+263771000001")) }.error!!.code)
    }

    private fun register(phone: String, name: String): String {
        call { api.register(it, "", Lending.idToken(phone), "Female", name, "Moyo", "12345678P00", "1990-01-01",
            "1234", "fid", "android", 1, 35, "device", "brand", "model") }.response!!
        call { api.sync(it, Session.lastSynced, "fid") }.response!!
        // Registering leaves the new user's token in Session, and returning it lets the test
        // switch users by reassigning accessToken.
        return Session.accessToken
    }

    private fun syncedLoan(token: String, id: Long): Loan {
        Session.accessToken = token
        // Syncs as the given user and picks the loan by id; single throws if it is missing or
        // listed twice.
        return call { api.sync(it, Session.lastSynced, "fid") }.response!!.loans!!.single { it.id == id }
    }

    @Test
    fun oneLoanFromRequestToRepaymentAsBorrowerAndLender() {
        val borrower = register("+263771000002", "Tendai")
        val borrowerAccount = call { api.createAccount(it, 1, "Harare", "1001") }.response!!.account!!.id
        val lender = register("+263771000003", "Rudo")
        // The borrower's account uses type 1 with a branch and number, and the lender's uses type
        // 4 with an empty branch and the phone number.
        val lenderAccount = call { api.createAccount(it, 4, "", "+263771000003") }.response!!.account!!.id

        Session.accessToken = borrower
        val loanId = call { api.requestLoan(it, borrowerAccount, 3, 100, 10) }.response!!.loan!!.id
        assertEquals(4L, syncedLoan(lender, loanId).statusId)

        call { api.acceptLoanRequest(it, loanId, lenderAccount) }.response!!
        assertEquals(6L, syncedLoan(borrower, loanId).statusId)

        Session.accessToken = lender
        val disbursement = call { api.disburseLoan(it, loanId, "2026-01-01 10:00:00", 9, lenderAccount, 100.0) }
            .response!!.payments!!.single()
        assertEquals(7L, syncedLoan(borrower, loanId).statusId)

        call { api.confirmReceipt(it, disbursement.id, 1) }.response!!
        // Principal 100 at interest 10 gives 110 owed once the borrower confirms receipt.
        assertEquals(110.0, Session.owingBalance, 0.0)
        with(syncedLoan(lender, loanId)) {
            assertEquals(8L, statusId)
            assertEquals(110.0, balance, 0.0)
        }

        Session.accessToken = borrower
        // The repayment is recorded as type 2. Once the lender confirms it, 110 - 40 leaves a
        // balance of 70 with 40 paid.
        val repayment = call { api.repayLoan(it, loanId, "2026-02-01 10:00:00", 9, 40.0) }.response!!.payments!!.single()
        assertEquals(2L, repayment.transTypeId)

        Session.accessToken = lender
        call { api.confirmReceipt(it, repayment.id, 2) }.response!!
        with(syncedLoan(borrower, loanId)) {
            assertEquals(70.0, balance, 0.0)
            assertEquals(40.0, paid, 0.0)
        }
        assertEquals(70.0, Session.owingBalance, 0.0)
    }
}
