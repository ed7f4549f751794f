/*
 * Keeps the signed-in user's session as text values in the Config store and exposes them as typed
 * properties that parse on read and fall back to defaults when blank. The loan and account lists
 * are fresh ObjectBox queries keyed on the stored user id, so they depend on USER_ID having been
 * saved first. save() is the main write path: it copies an ApiResponse into Config and into the
 * entity boxes, setting synced on each stored entity. Logout and invitations report back through a
 * CreditResponseHandler, and syncOffline schedules a delayed main-thread pass that clamps the
 * stored credit score into the configured loan amount range.
 */
package zw.co.instacash.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.sync.FormatUtils
import app.sync.ObjectBoxStores

import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import java.util.UUID

import org.apache.commons.lang3.StringUtils

import app.listeners.CreditResponseHandler

import zw.co.instacash.models.Account
import zw.co.instacash.models.Account_
import zw.co.instacash.models.Bank
import zw.co.instacash.models.Category
import zw.co.instacash.models.Config
import zw.co.instacash.models.Config_
import zw.co.instacash.models.Contact
import zw.co.instacash.models.Contact_
import zw.co.instacash.models.Fingerprint
import zw.co.instacash.models.Institution
import zw.co.instacash.models.Loan
import zw.co.instacash.models.Loan_
import zw.co.instacash.models.Payment
import zw.co.instacash.models.Referral
import zw.co.instacash.models.Sms_
import zw.co.instacash.models.Status
import zw.co.instacash.models.TransType
import io.objectbox.query.QueryBuilder.StringOrder

/**
 * Has no instance state: every member sits in the companion object, so callers use Session.name
 * directly, and the properties go back to Config or a box on each access instead of caching.
 */
class Session {
    companion object {
        /**
         * Cleared by assigning an empty string, as logout does; the getter returns whatever text
         * Config holds for the key.
         */
        var accessToken: String
            get() = Config.get("USER_ACCESS_TOKEN")
            set(token) {
                Config.set("USER_ACCESS_TOKEN", token)
            }

        /**
         * Like accessToken, fcmToken and fid pass straight through to Config with no default, so
         * an unset key reads as whatever Config.get returns for it.
         */
        var fcmToken: String
            get() = Config.get("FCM_TOKEN")
            set(token) {
                Config.set("FCM_TOKEN", token)
            }

        var fid: String
            get() = Config.get("FID")
            set(id) {
                Config.set("FID", id)
            }

        /**
         * Read-only here and written only by save() from the reply. If the stored text is blank or
         * not a number, toLong throws, so every query using it needs a saved login first.
         */
        val userId: Long
            get() = Config.get("USER_ID").toLong()

        /**
         * Blank storage reads as -1, which means no state has been saved yet; for example, a
         * stored "2" reads as 2.
         */
        var state: Int
            get() {
                val state = Config.get("USER_STATE_ID")
                return if (state.isBlank()) -1 else state.toInt()
            }
            set(int) {
                Config.set("USER_STATE_ID", int)
            }

        /**
         * Compares the stored phone text against two fixed prefixes. A phone saved without the
         * leading plus sign matches neither and returns false.
         */
        fun isPhoneSupported(): Boolean {
            return Config.get("USER_PHONE").startsWith("+263")
                    || Config.get("USER_PHONE").startsWith("+1650555")
        }

        /**
         * Loans where this user is the lender and the status is one of the ids 4, 6 or 7, with the
         * status conditions joined by or() after the lender condition. Each access runs a new
         * query.
         */
        val incomingRequests: List<Loan>
            get() {
                val loanBox = ObjectBoxStores.LoanBox
                val query = loanBox.query()
                query.equal(Loan_.lenderId, userId)
                query.equal(Loan_.statusId, 4L)
                    .or()
                query.equal(Loan_.statusId, 6L)
                    .or()
                query.equal(Loan_.statusId, 7L)
                return query.build().find()
            }

        /**
         * Same as incomingRequests, but keyed on borrowerId instead of lenderId, with the same
         * status ids and or() joins.
         */
        val outgoingRequests: List<Loan>
            get() {
                val loanBox = ObjectBoxStores.LoanBox
                val query = loanBox.query()
                query.equal(Loan_.borrowerId, userId)
                query.equal(Loan_.statusId, 4L)
                    .or()
                query.equal(Loan_.statusId, 6L)
                    .or()
                query.equal(Loan_.statusId, 7L)
                return query.build().find()
            }

        /**
         * Loans with status id 8 where the user is the borrower; outgoingLoans runs the same query
         * from the lender side.
         */
        val incomingLoans: List<Loan>
            get() {
                val loanBox = ObjectBoxStores.LoanBox
                val query = loanBox.query()
                query.equal(Loan_.borrowerId, userId)
                query.equal(Loan_.statusId, 8L)
                return query.build().find()
            }

        val outgoingLoans: List<Loan>
            get() {
                val loanBox = ObjectBoxStores.LoanBox
                val query = loanBox.query()
                query.equal(Loan_.lenderId, userId)
                query.equal(Loan_.statusId, 8L)
                return query.build().find()
            }

        /**
         * True when at least one loan has no lender, does have a borrower, and that borrower is
         * someone other than this user. The sort order has no effect on the count.
         */
        fun hasRequests(): Boolean {
            val loanBox = ObjectBoxStores.LoanBox
            val query = loanBox.query()
            query.isNull(Loan_.lenderId)
            query.notNull(Loan_.borrowerId)
            query.notEqual(Loan_.borrowerId, userId)
            query.orderDesc(Loan_.transDate)
            return query.build().count() > 0
        }

        /**
         * The user's accounts with no deletedAt value, sorted by the bank property in descending
         * order.
         */
        val accounts: List<Account>
            get() {
                val accountBox = ObjectBoxStores.AccountBox
                val query = accountBox.query()
                query.equal(Account_.userId, userId)
                query.isNull(Account_.deletedAt)
                query.orderDesc(Account_.bank)
                return query.build().find()
            }

        /**
         * A blank stored value reads as a fixed early timestamp, so the first sync covers
         * everything after that point; save() overwrites it from the reply's lastSynced.
         */
        var lastSynced: String
            get() {
                val date = Config.get("LAST_SYNCED")
                return if (StringUtils.isBlank(date)) "2000-01-01 01:01:01" else date
            }
            set(date) {
                Config.set("LAST_SYNCED", date)
            }

        var referralCode: String
            get() {
                return Config.get("REFERRAL_CODE")
            }
            set(code) {
                Config.set("REFERRAL_CODE", code)
            }

        var owingBalance: Double
            get() {
                val balance = Config.get("USER_BALANCE")
                return if (balance != null && !balance.isBlank())
                    balance.toDouble()
                else
                    0.0
            }
            set(balance) {
                Config.set("USER_BALANCE", balance)
            }

        /**
         * Reads like owingBalance. It is written by save(), setCredit and updateCredit, so
         * whichever of these runs last decides the value.
         */
        var credit: Double
            get() {
                val credit = Config.get("AVAILABLE_CREDIT")
                return if (credit != null && !credit.isBlank())
                    credit.toDouble()
                else
                    0.0
            }
            set(credit) {
                Config.set("AVAILABLE_CREDIT", credit)
            }

        /**
         * Only the stored text "1" reads as true; blank or any other text is false. The setter
         * always writes "1" or "0".
         */
        var requireEmail: Boolean
            get() {
                return Config.get("REQUIRE_EMAIL") == "1"
            }
            set(requireEmail) {
                if (requireEmail)
                    Config.set("REQUIRE_EMAIL", "1")
                else
                    Config.set("REQUIRE_EMAIL", "0")
            }

        /**
         * The loan limits below all follow one pattern: an empty stored value gives a built-in
         * default (30 here, 5 for minInterest, 3 and 12 for the durations), and any other text is
         * parsed. Only an exactly empty string triggers the default, so whitespace-only text
         * reaches toFloat and throws.
         */
        var maxInterest: Float
            get() {
                val interest = Config.get("LOAN_MAX_INTEREST")
                if (interest.isEmpty()) return 30f
                return interest.toFloat()
            }
            set(interest) {
                Config.set("LOAN_MAX_INTEREST", interest)
            }

        var minInterest: Float
            get() {
                val interest = Config.get("LOAN_MIN_INTEREST")
                if (interest.isEmpty()) return 5f
                return interest.toFloat()
            }
            set(interest) {
                Config.set("LOAN_MIN_INTEREST", interest)
            }

        var minDuration: Float
            get() {
                val interest = Config.get("LOAN_MIN_DURATION")
                if (interest.isEmpty()) return 3f
                return interest.toFloat()
            }
            set(interest) {
                Config.set("LOAN_MIN_DURATION", interest)
            }

        var maxDuration: Float
            get() {
                val interest = Config.get("LOAN_MAX_DURATION")
                if (interest.isEmpty()) return 12f
                return interest.toFloat()
            }
            set(interest) {
                Config.set("LOAN_MAX_DURATION", interest)
            }

        // Shares its stored value with minDuration.
        var stepDuration: Float
            get() {
                val interest = Config.get("LOAN_MIN_DURATION")
                if (interest.isEmpty()) return 3f
                return interest.toFloat()
            }
            set(interest) {
                Config.set("LOAN_MIN_DURATION", interest)
            }

        /**
         * Unlike requireEmail, a blank value counts as enabled. Blank gives true, "1" gives true,
         * and "0" or any other text gives false.
         */
        var enableTransitions: Boolean
            get() {
                return if (Config.get("ENABLE_TRANSITIONS").isBlank()) true else Config.get(
                    "ENABLE_TRANSITIONS"
                ) == "1"
            }
            set(enableTransitions) {
                if (enableTransitions)
                    Config.set("ENABLE_TRANSITIONS", "1")
                else
                    Config.set("ENABLE_TRANSITIONS", "0")
            }

        /**
         * Defaults to 5 when empty, like minInterest, but it has its own key.
         */
        var stepInterest: Float
            get() {
                val interest = Config.get("LOAN_STEP_INTEREST")
                if (interest.isEmpty())
                    return 5f
                return interest.toFloat()
            }
            set(interest) {
                Config.set("LOAN_STEP_INTEREST", interest)
            }

        /**
         * A fresh install with no stored key reads false until the setter writes "1".
         */
        var checkedInstallReferrer: Boolean
            get() {
                return Config.get("CHECKED_INSTALL_REFERRER") == "1"
            }
            set(installReferrer) {
                if (installReferrer) Config.set(
                    "CHECKED_INSTALL_REFERRER",
                    "1"
                ) else Config.set("CHECKED_INSTALL_REFERRER", "0")
            }

        /**
         * Blank storage falls back to the first day of 2000, so an unset value reads as a time
         * long past. The value returned is epoch milliseconds.
         */
        var lastRated: Long
            get() {
                var dateStr = Config.get("LAST_RATED")
                if (StringUtils.isBlank(dateStr)) dateStr = "20000101"

                // The !! turns a null parse result into an exception instead of a default.
                return FormatUtils.compactDateFormat.parse(dateStr)!!.time
            }
            set(date) {
                // Stored in the same yyyyMMdd form the getter parses, so the day set reads back.
                Config.set("LAST_RATED", FormatUtils.compactDateFormat.format(date))
            }

        /**
         * Compares the loan's lenderId to the stored user id, so it needs USER_ID set, just as
         * userId does.
         */
        fun isLender(loan: Loan): Boolean {
            return loan.lenderId == userId
        }

        /**
         * Writes the full stack trace to logcat at error level with key as the tag, then records
         * the exception itself with Crashlytics.
         */
        fun log(key: String, ex: Exception) {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            ex.printStackTrace(pw)
            pw.flush()
            val stack = sw.toString()
            Log.e(key, stack)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        /**
         * Logs to logcat on every call, even with the default empty event, but sends to
         * Crashlytics only when the event text is not blank.
         */
        fun log(key: String, event: String = "") {
            Log.e(key, event)
            if (!event.isBlank()) {
                FirebaseCrashlytics.getInstance().log(event)
            }
        }

        /**
         * The access token is cleared and the listener notified before either sign-out runs, so
         * the caller hears back even when no auth or client is passed.
         */
        fun logout(
            mEventListener: CreditResponseHandler,
            client: GoogleSignInClient? = null,
            auth: FirebaseAuth? = null
        ) {
            Session.accessToken = ""
            mEventListener.onResponse(
                Response.get(0)
            )

            auth?.signOut()

            // When a Google client is given, the listener is called a second time on the main
            // thread once that sign-out task completes, so listeners get two calls in that case.
            client?.signOut()?.addOnCompleteListener(TaskExecutors.MAIN_THREAD) {
                mEventListener.onResponse(Response.get(0))
            }
        }

        // The Google sign-out's completion (CallbackAdapter kind 19): the listener is told again.
        fun logoutCallback(mEventListener: CreditResponseHandler, task: Task<*>) {
            mEventListener.onResponse(Response.get(0))
        }

        /**
         * Blank text gives 0.0, and non-blank text that is not a number makes parseDouble throw.
         * maxCredit follows the same rule, and both feed the clamp in updateCredit.
         */
        fun minCredit(): Double {
            val free = Config.get("LOAN_MIN_AMOUNT")
            return if (StringUtils.isNotBlank(free))
                java.lang.Double.parseDouble(free)
            else
                0.0
        }

        fun maxCredit(): Double {
            val paid = Config.get("LOAN_MAX_AMOUNT")
            return if (StringUtils.isNotBlank(paid))
                java.lang.Double.parseDouble(paid)
            else
                0.0
        }

        /**
         * Applies an API reply. Each field is written only when non-null, so a partial reply
         * leaves the other stored values as they were.
         */
        fun save(
            response: ApiResponse
        ) {
            // Scalar user fields go to Config before any entity is stored, so userId and the
            // balances already reflect this reply while the lists below are saved.
            if (response.accessToken != null) accessToken = response.accessToken!!

            if (response.email != null) Config.set("USER_EMAIL", response.email!!)
            if (response.firstName != null) Config.set("USER_FIRST_NAME", response.firstName!!)
            if (response.lastName != null) Config.set("USER_LAST_NAME", response.lastName!!)
            if (response.phone != null) Config.set("USER_PHONE", response.phone!!)
            if (response.idNumber != null) Config.set("USER_NID", response.idNumber!!)
            if (response.userId != null) Config.set("USER_ID", response.userId!!)
            if (response.dob != null) Config.set("USER_DOB", response.dob!!)

            if (response.balance != null) owingBalance = response.balance!!.toDouble()
            if (response.credit != null) credit = response.credit!!.toDouble()

            // Each entity saved in this method gets synced = true before it is put.
            if (response.loan != null) {
                response.loan!!.synced = true
                ObjectBoxStores.boxStore.boxFor(Loan::class.java).put(response.loan!!)
            }
            if (response.contact != null) {
                response.contact!!.synced = true

                ObjectBoxStores.boxStore.boxFor(Contact::class.java).put(response.contact!!)
            }
            if (response.account != null) {
                response.account!!.synced = true
                // The bank name is copied from a bank already in BankBox. Banks in this same
                // response are saved further down, so they are not yet there.
                // Those are read from the response instead; with neither, the reply's name stays.
                response.account!!.bank =
                    (ObjectBoxStores.BankBox.get(response.account!!.bankId)
                        ?: response.banks?.firstOrNull { it.id == response.account!!.bankId })?.name
                        ?: response.account!!.bank

                ObjectBoxStores.boxStore.boxFor(Account::class.java).put(response.account!!)
            }

            // Each list is put as one batch after every item is flagged synced; putting an empty
            // list stores nothing.
            if (response.accounts != null) {
                for (i in response.accounts!!.listIterator())
                    i.synced = true
                ObjectBoxStores.boxStore.boxFor(Account::class.java).put(response.accounts!!)
            }

            if (response.banks != null) {
                for (i in response.banks!!.listIterator())
                    i.synced = true

                ObjectBoxStores.boxStore.boxFor(Bank::class.java).put(response.banks!!)
            }

            if (response.categories != null) {
                for (i in response.categories!!.listIterator())
                    i.synced = true

                ObjectBoxStores.boxStore.boxFor(Category::class.java).put(response.categories!!)
            }

            if (response.configs != null) {
                // Drop any stored config with the same key before the new ones are saved
                for (config in response.configs!!.listIterator()) {
                    config.synced = true

                    val configBox = ObjectBoxStores.ConfigBox
                    val query = configBox.query()
                    // The key match ignores case, so a reply key that differs only in case still
                    // replaces the stored row. findFirst means at most one old row is removed per
                    // key.
                    query.equal(Config_.key, config.key, StringOrder.CASE_INSENSITIVE)
                    val config1 = query.build().findFirst()

                    if (config1 != null)
                        configBox.remove(config1.id)

                }
                // The new configs are put only after all removals, so afterwards Config.get reads
                // the reply's values.
                ObjectBoxStores.boxStore.boxFor(Config::class.java).put(response.configs!!)
            }

            if (response.contacts != null) {
                for (contact in response.contacts!!.listIterator()) {
                    contact.synced = true
                    // Setting id to 0 makes ObjectBox treat each contact as new, so put assigns a
                    // fresh id instead of overwriting a row that has the server's id.
                    contact.id = 0

                    // Every contact from the reply is stored as invited and registered, whatever
                    // the reply held.
                    contact.invited = 1
                    contact.registered = 1

                    // A contact stored without this uuid but with the same phone takes the uuid
                    val contactBox = ObjectBoxStores.ContactBox
                    var query = contactBox.query()
                    query.equal(Contact_.uuid, contact.uuid, StringOrder.CASE_INSENSITIVE)
                    var result = query.build().findFirst()
                    // The phone lookup runs only when no row matches the uuid; a uuid match leaves
                    // the stored rows untouched.
                    if (result == null){
                        query = ObjectBoxStores.ContactBox.query()
                        query.equal(Contact_.phone, contact.phone, StringOrder.CASE_INSENSITIVE)
                        result = query.build().findFirst()
                        if (result != null){
                            result.uuid = contact.uuid
                            result.put()
                        }
                    }
                }
            }
            // Unlike the other lists, contacts are put only when the list has items.
            if (response.contacts != null && !response.contacts!!.isEmpty()) {
                ObjectBoxStores.boxStore.boxFor(Contact::class.java).put(response.contacts!!)
            }

            if (response.institutions != null) {
                for (i in response.institutions!!.listIterator())
                    i.synced = true

                ObjectBoxStores.boxStore.boxFor(Institution::class.java).put(response.institutions!!)
            }

            if (response.loans != null) {
                for (i in response.loans!!.listIterator())
                    i.synced = true

                ObjectBoxStores.boxStore.boxFor(Loan::class.java).put(response.loans!!)
            }

            if (response.payments != null) {
                for (i in response.payments!!.listIterator())
                    i.synced = true

                ObjectBoxStores.boxStore.boxFor(Payment::class.java).put(response.payments!!)
            }

            if (response.statuses != null) {
                for (i in response.statuses!!.listIterator())
                    i.synced = true

                ObjectBoxStores.boxStore.boxFor(Status::class.java).put(response.statuses!!)
            }

            if (response.transTypes != null) {
                for (i in response.transTypes!!.listIterator())
                    i.synced = true

                ObjectBoxStores.boxStore.boxFor(TransType::class.java).put(response.transTypes!!)
            }

            // lastSynced is written last, after all the entity boxes are updated.
            if (response.lastSynced != null) lastSynced = response.lastSynced!!
        }

        /**
         * Marks the contact invited and stores it before the message is built, so the flag is kept
         * even if the chat screen does not open.
         */
        fun sendInvitation(
            mContext: Context,
            mEventListener: CreditResponseHandler,
            contact: Contact
        ) {
            contact.invited = 1
            contact.put()

            // The shared link ends with userId plus 100000; for example, user 42 shares 100042.
            val message =
                "Hey! I've been using Lendora to get instant loans from Friends and Family at low interest rates. Try it using the link below:\n" +
                        "\n" +
                        "https://lendora.example/share/" + (userId + 100000)

            // whatsapp shows a toast and returns early only when both phone and message are empty,
            // and message is never empty here.
            whatsapp(mContext, contact.phone, message)

            // The Referral row records the current time, the contact's name and phone, status id
            // 3, and 0.0.
            Referral(
                FormatUtils.dateTimeFormat.format(Date().time),
                contact.name, contact.phone, Status.get(3L), 0.0
            ).put()

            // The listener is told the invitation was sent without waiting for any result from the
            // chat app.
            mEventListener.onResponse(Response(0, "Invitation Sent"))
        }

        /**
         * Created once: the first read with blank storage makes a random UUID and saves it, and
         * later reads return that same text.
         */
        val deviceId: String
            get() {
                var deviceId: String  = Config.get("DEVICE_ID")
                if (StringUtils.isBlank(deviceId)) {
                    deviceId = UUID.randomUUID().toString()
                    Config.set("DEVICE_ID", deviceId)
                }
                return deviceId
            }

        /**
         * A null fingerprint sets credit to 0.0; otherwise its availableCredit is stored.
         */
        fun setCredit(fingerprint: Fingerprint? = null) {
            credit = fingerprint?.availableCredit ?: 0.0
        }

        private fun availableCredit(): Double {

            val userId = Config.get("USER_ID").toLong()
            val loans = ObjectBoxStores.boxStore.boxFor(Loan::class.java)
            val loanQuery = loans
                .query()

            loanQuery
                .equal(Loan_.borrowerId, userId)

            loanQuery.equal(Loan_.statusId, 8L)
            loanQuery.or()

            loanQuery.equal(Loan_.statusId, 6L)
            loanQuery.or()

            loanQuery.equal(Loan_.statusId, 4L)

            val statement = loanQuery.build()
            val balance = statement.property(Loan_.balance).sumDouble()

            return Config.get("MAX_AVAILABLE_CREDIT").toDouble() - balance
        }

        /**
         * A blank stored score reads as 0.0.
         */
        private fun creditScore(): Double {
            val credit = Config.get("USER_CREDIT_SCORE")
            return if (!credit.isBlank()) credit.toDouble()
            else 0.0
        }

        /**
         * False for a blank or zero score, so updateCredit skips users without a score and leaves
         * credit unchanged.
         */
        private fun hasCreditScore(): Boolean {
            val credit = Config.get("USER_CREDIT_SCORE")
            return !credit.isBlank() && credit.toDouble() != 0.0
        }

        /**
         * Posts to the main looper with a 3000 ms delay, so sync runs on the main thread about
         * three seconds later. Calling this twice schedules two runs.
         */
        fun syncOffline(mContext: Context) {
            Handler(Looper.getMainLooper()).postDelayed({ sync(mContext) }, 3000)
        }

        // The delayed step syncOffline posts (DeferredActionTask kind 9).
        fun syncOfflineCallback(mContext: Context) {
            sync(mContext)
        }

        private fun sync(mContext: Context) {
            updateCredit()
        }

        // Clamps the credit score to the configured loan amount range.
        private fun updateCredit() {
            // With min 10 and max 500, a score of 700 gives 500, a score of 5 gives 0.0, and a
            // score of 120 stays 120. If both limits are blank they read 0.0, so any positive
            // score becomes 0.0 through the max branch.
            if (hasCreditScore()) {
                val creditScore = creditScore()
                when {
                    creditScore < minCredit() -> {
                        Session.credit = 0.0
                    }
                    creditScore > maxCredit() -> {
                        Session.credit = maxCredit()
                    }
                    else -> {
                        Session.credit = creditScore
                    }
                }
            }
        }

        // The getter reads the newest stored SMS date; the setter only keeps the value.
        var lastLoaded: Long = 0
        get() {
            // Sorted newest first. An empty box makes the getter return 0 directly through the
            // elvis return.
            val smsBox = ObjectBoxStores.SmsBox
            val query = smsBox
                .query()
            query.orderDesc(Sms_.date)
            return (query.build().findFirst() ?: return 0).date
        }
        set(value) {
            field = value
        }

        /**
         * Builds a click-to-chat URL. With a phone, it targets that number; with only a message,
         * the URL carries no number; with neither, a toast shows and no activity starts.
         */
        fun whatsapp(mContext: Context, phone: String, message: String) {
            val intent = Intent()
            val url = if (StringUtils.isNotEmpty(phone)) {
                var text = ""
                try {
                    // URLEncoder form-encodes, so spaces become "+". If encoding fails, text stays
                    // empty and the link carries no message.
                    text = URLEncoder.encode(message, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    Log.wtf("LENDORA", "UTF-8 should always be supported", e)
                    log("ContactHelper/getContacts/Exception", e)
                }
                "https://wa.me/$phone?text=$text"
            } else if (StringUtils.isNotEmpty(message)) {
                var text = ""
                try {
                    text = URLEncoder.encode(message, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    Log.wtf("LENDORA", "UTF-8 should always be supported", e)
                    log("ContactHelper/getContacts/Exception", e)
                }
                "https://wa.me/?text=$text"
            } else {
                Toast.makeText(mContext, "Error: Message and Phone not found", Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // The message goes both into the URL and into EXTRA_TEXT. The phone is inserted into
            // the URL without encoding.
            intent.data = Uri.parse(url)
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.action = Intent.ACTION_VIEW
            // ACTION_VIEW on the URL leaves the choice of handler to the system, and nothing is
            // returned to the caller.
            mContext.startActivity(intent)
        }
    }
}
