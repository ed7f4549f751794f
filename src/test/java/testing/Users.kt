package testing

import zw.co.instacash.api.ApiHelper
import zw.co.instacash.api.ApiResponse
import zw.co.instacash.api.Session
import zw.co.instacash.models.Config

/** A user of the server replacement that the app can be signed in as. */
class User(val token: String, val id: Long, val accountId: Long) {
    fun use() {
        Session.accessToken = token
        Config.set("USER_ID", id)
        Session.state = 90
    }

    /** Everything the server holds for this user, read through a full sync as them. */
    fun serverView(): ApiResponse {
        use()
        return call { (ApiHelper.Companion).sync(it, "2000-01-01 01:01:01", "") }.response!!
    }
}

object Users {
    private val api = ApiHelper.Companion

    /** Registers on the server and syncs, as a new install would, then adds a bank account. */
    fun signUp(phone: String, name: String, withAccount: Boolean = true): User {
        call { api.register(it, "", Lending.idToken(phone), "Female", name, "Moyo", "12345678P00", "1990-01-01",
            "1234", "", "android", 1, 35, "", "", "") }.response!!
        call { api.sync(it, Session.lastSynced, "") }.response!!
        val account = if (!withAccount) 0 else call { api.createAccount(it, 1, "Harare", phone.takeLast(6)) }.response!!.account!!.id
        return User(Session.accessToken, Session.userId, account)
    }

    /** A loan from [borrower] taken as far as [status]: 4 asked, 6 accepted, 7 paid out, 8 received. */
    fun loan(borrower: User, lender: User, status: Long, principal: Int = 100): Long {
        borrower.use()
        val id = call { api.requestLoan(it, borrower.accountId, 3, principal, 10) }.response!!.loan!!.id
        if (status >= 6) {
            lender.use()
            call { api.acceptLoanRequest(it, id, lender.accountId) }.response!!
        }
        if (status >= 7) {
            val payment = call { api.disburseLoan(it, id, "2026-01-01 10:00:00", 9, lender.accountId, principal.toDouble()) }
                .response!!.payments!!.single()
            if (status >= 8) {
                borrower.use()
                call { api.confirmReceipt(it, payment.id, 1) }.response!!
            }
        }
        return id
    }
}
