/*
 * Tests NotificationService against the server behind ServerRule. A new push token while signed in
 * is sent to the server and kept in Session.fcmToken. In data messages, action_id "10" hides the
 * given account from Session.accounts and "9" shows it again. Each message also runs a loan sync,
 * which the tests check by deleting a loan locally and waiting for it to return.
 */
package zw.co.instacash.services

import app.sync.ObjectBoxStores
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.ServerRule
import testing.Users
import testing.awaitMain
import testing.call
import zw.co.instacash.api.ApiHelper
import zw.co.instacash.api.Session

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Builds a fresh service and runs its onCreate.
     */
    private fun service() = Robolectric.buildService(NotificationService::class.java).create().get()

    @Test
    fun aNewTokenReachesTheServerWhileSignedIn() {
        Users.signUp("+263771000080", "Tendai").use()
        service().onNewToken("push-token-1")
        // Waits until the server records the token for this phone number.
        assertEquals("push-token-1", awaitMain { rule.server.fcmTokenOf("+263771000080")?.ifEmpty { null } })
        assertEquals("push-token-1", Session.fcmToken)
    }

    @Test
    fun aDataMessageHidesTheAccountAndSyncsNewLoans() {
        val user = Users.signUp("+263771000081", "Tendai")
        val friend = Users.signUp("+263771000082", "Rudo")
        friend.use()
        // The friend's loan request is made through the API and then removed from the local store,
        // so only a sync can bring it back.
        val loan = call { (ApiHelper.Companion).requestLoan(it, friend.accountId, 3, 50, 5) }.response!!.loan!!.id
        ObjectBoxStores.LoanBox.remove(loan)

        user.use()
        service().onMessageReceived(RemoteMessage.Builder("instacash@fcm.googleapis.com")
            .setData(mapOf("action_id" to "10", "account_id" to user.accountId.toString())).build())
        assertTrue(Session.accounts.none { it.id == user.accountId })
        // The loan returns through sync with status 4, Pending.
        assertEquals(4L, awaitMain { ObjectBoxStores.LoanBox.get(loan) }.statusId)

        service().onMessageReceived(RemoteMessage.Builder("instacash@fcm.googleapis.com")
            .setData(mapOf("action_id" to "9", "account_id" to user.accountId.toString())).build())
        assertTrue(Session.accounts.any { it.id == user.accountId })

        // A message without an action id changes nothing here and still syncs. The service is
        // made first: making it runs the main looper, where the last sync's reply may still land.
        ObjectBoxStores.LoanBox.remove(loan)
        val service = service()
        // Set after the service is made, so that a late reply from the previous sync cannot
        // overwrite this early time.
        Session.lastSynced = "2000-01-01 01:01:01"
        service.onMessageReceived(RemoteMessage.Builder("instacash@fcm.googleapis.com")
            .setData(mapOf("loan_id" to loan.toString())).build())
        assertEquals(4L, awaitMain { ObjectBoxStores.LoanBox.get(loan) }.statusId)
    }
}
