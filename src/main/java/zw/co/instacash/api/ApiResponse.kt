/*
 * Gson fills these properties from a reply's JSON by the key named in each SerializedName rather
 * than the Kotlin name, so success arrives as isSuccessful and trans_types as transTypes. One
 * class covers every kind of reply, and a reply sets only the properties whose keys it carries.
 */
package zw.co.instacash.api

import com.google.gson.annotations.SerializedName
import zw.co.instacash.models.Account
import zw.co.instacash.models.Bank
import zw.co.instacash.models.Category
import zw.co.instacash.models.Config
import zw.co.instacash.models.Contact
import zw.co.instacash.models.Institution
import zw.co.instacash.models.Loan
import zw.co.instacash.models.Payment
import zw.co.instacash.models.Status
import zw.co.instacash.models.TransType

/**
 * The body of every server reply. A 2xx reply can still report failure: success false with the
 * server's code and message. Fields left out of a reply read as null.
 */
class ApiResponse {
    /**
     * Gson builds the object through its no-argument constructor, so a reply without success keeps
     * false here and one without code keeps 0.
     */
    @SerializedName("success") var isSuccessful: Boolean = false
    @SerializedName("code") var code: Int = 0
    @SerializedName("message") var message: String? = null

    @SerializedName("access_token") var accessToken: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("first_name") var firstName: String? = null
    @SerializedName("last_name") var lastName: String? = null
    @SerializedName("phone") var phone: String? = null
    @SerializedName("id_number") var idNumber: String? = null
    /**
     * Boxed Long here and Double below, so an absent key stays null instead of reading as 0.
     */
    @SerializedName("user_id") var userId: Long? = null
    @SerializedName("dob") var dob: String? = null
    @SerializedName("balance") var balance: Double? = null
    @SerializedName("credit") var credit: Double? = null

    @SerializedName("loan") var loan: Loan? = null
    @SerializedName("contact") var contact: Contact? = null
    @SerializedName("account") var account: Account? = null

    @SerializedName("accounts") var accounts: List<Account>? = null
    @SerializedName("banks") var banks: List<Bank>? = null
    @SerializedName("categories") var categories: List<Category>? = null
    @SerializedName("configs") var configs: List<Config>? = null
    @SerializedName("contacts") var contacts: List<Contact>? = null
    @SerializedName("institutions") var institutions: List<Institution>? = null
    @SerializedName("loans") var loans: List<Loan>? = null
    @SerializedName("payments") var payments: List<Payment>? = null
    @SerializedName("statuses") var statuses: List<Status>? = null
    @SerializedName("trans_types") var transTypes: List<TransType>? = null

    /**
     * Kept as the received text; nothing here parses it into a date.
     */
    @SerializedName("last_synced") var lastSynced: String? = null
}
