/*
 * A bank or wallet entry that Gson maps from JSON and ObjectBox stores. Its timestamps are plain
 * strings kept outside the primary constructor, and put() writes the entry through the shared bank
 * box.
 */
package zw.co.instacash.models

import android.util.Log
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import app.sync.ObjectBoxStores as Boxes

@Entity
data class Bank(
    @SerializedName("id")  var id: Long = 0L,
    @SerializedName("name")  var name: String = "",
    @SerializedName("is_wallet")  var isWallet: Boolean = false,
    @SerializedName("synced")  var synced: Boolean = false) {

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Failures are logged and dropped rather than thrown.
     */
    fun put() {
        try {
            Boxes.BankBox.put(this)
        } catch (e: Exception) {
            Log.d("INSTACASH", e.toString())
        }
    }

    /**
     * Compares id, name, isWallet and synced but not createdAt or updatedAt, so two banks that
     * differ only in timestamps compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bank) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isWallet != other.isWallet) return false
        if (synced != other.synced) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // Booleans contribute 1 or 0, and the hash covers the same four fields that equals
        // compares.
        result = 31 * result + (if (isWallet) 1 else 0)
        result = 31 * result + (if (synced) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Bank(id=$id, name=$name, isWallet=$isWallet, synced=$synced)"
    }


}
