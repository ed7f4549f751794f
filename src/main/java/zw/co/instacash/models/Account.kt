/*
 * An account record that Gson maps from snake_case JSON keys and ObjectBox stores as an entity,
 * with its identity fields inherited from Base. The secondary constructor fills the data fields
 * first and then sets userId, and put() writes the current state through the shared account box.
 */
package zw.co.instacash.models

import android.util.Log
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import app.sync.ObjectBoxStores as Boxes

@Entity
data class Account(
    @SerializedName("bank") var bank: String = "",
    @SerializedName("branch") var branch: String = "",
    @SerializedName("bank_id") var bankId: Long = 0L,
    @SerializedName("account_number") var accountNumber: String = "",
    @SerializedName("deleted_at") var deletedAt: String? = null) : Base() {

    /**
     * userId sits outside the primary constructor, so the data-class copy() drops it.
     */
    @SerializedName("user_id")
    var userId: Long? = null

    constructor(user: Long, bank: String, branch: String, bankId: Long, accountNumber: String) : this(
        bank,
        branch,
        bankId,
        accountNumber
    ) {
        this.userId = user
    }

    /**
     * Storage errors are only logged under the INSTACASH tag and then swallowed, so a caller
     * cannot tell whether the write succeeded.
     */
    fun put() {
        try {
            Boxes.AccountBox.put(this)
        } catch (e: Exception) {
            Log.d("INSTACASH", e.toString())
        }
    }

    /**
     * Only the five constructor fields are compared, so two instances that differ only in userId
     * or in fields inherited from Base compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false

        if (bank != other.bank) return false
        if (branch != other.branch) return false
        if (bankId != other.bankId) return false
        if (accountNumber != other.accountNumber) return false
        if (deletedAt != other.deletedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bank.hashCode()
        result = 31 * result + branch.hashCode()
        result = 31 * result + bankId.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Account(bank=$bank, branch=$branch, bankId=$bankId, accountNumber=$accountNumber, deletedAt=$deletedAt)"
    }
}
