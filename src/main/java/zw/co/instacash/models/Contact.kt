/*
 * A phone contact with flags for whether it is registered and invited, mapped from JSON by Gson
 * and stored by ObjectBox. put() treats the phone number as the identity and merges into an
 * existing row with the same number instead of adding a duplicate.
 */
package zw.co.instacash.models

import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import app.sync.ObjectBoxStores as Boxes
import io.objectbox.query.QueryBuilder.StringOrder

@Entity
data class Contact(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("registered")
    var registered: Int = 0,
    @SerializedName("invited")
    var invited: Int = 0) : Base() {
    /**
     * Only the value 1 counts as true; 0, 2 or any other value reads as false, and isRegistered
     * follows the same rule.
     */
    fun isInvited(): Boolean = this.invited == 1

    fun isRegistered(): Boolean = this.registered == 1

    /**
     * The phone lookup is case-insensitive. Example: a stored row with a two-letter name and an
     * incoming contact with a ten-letter name and invited 1 leave the stored row with the longer
     * name and invited 1, under its own id. A shorter incoming name is dropped, but uuid, the
     * flags and synced still overwrite the stored values.
     */
    fun put() {
        val contact: Contact? = Boxes.boxStore.boxFor(Contact::class.java).query()
            .equal(Contact_.phone, this@Contact.phone, StringOrder.CASE_INSENSITIVE).build().findFirst()
        if (contact == null) {
            Boxes.ContactBox.put(this)
        } else {
            // Merge into the stored contact with the same phone number, keeping the longer name
            if (this@Contact.name.length > contact.name.length) {
                contact.name = this@Contact.name
            }
            contact.uuid = this@Contact.uuid
            contact.invited = this@Contact.invited
            contact.registered = this@Contact.registered
            contact.synced = this@Contact.synced
            Boxes.ContactBox.put(contact)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (name != other.name) return false
        if (phone != other.phone) return false
        if (registered != other.registered) return false
        if (invited != other.invited) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + registered
        result = 31 * result + invited
        return result
    }

    override fun toString(): String {
        return "Contact(name=$name, phone=$phone, registered=$registered, invited=$invited)"
    }
}
