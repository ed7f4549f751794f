/*
 * Referral is a stored, Parcelable referral record. put() keys on phone, matched
 * case-insensitively. A new phone stores this object as it is. A known phone only gets the stored
 * record's status replaced by the name of the Status whose id is 3, and the other fields of this
 * object are dropped. The Parcel constructor must read fields in the order writeToParcel writes
 * them.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import app.sync.ObjectBoxStores.ReferralBox
import app.sync.ObjectBoxStores.boxStore
import io.objectbox.annotation.Entity
import io.objectbox.query.QueryBuilder.StringOrder

@Entity
data class Referral(
    var date: String = "",
    var name: String = "",
    var phone: String = "",
    var status: String = "",
    var amount: Double? = 0.0
) : Base(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    fun put() {
        var referral = boxStore.boxFor(Referral::class.java).query().equal(Referral_.phone, phone, StringOrder.CASE_INSENSITIVE).build().findFirst()
        if (referral == null) {
            ReferralBox.put(this)
        } else {
            // A referral for this phone already exists: update its status instead of adding another
            referral.status = Status.get(3)
            ReferralBox.put(referral)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(status)
        parcel.writeValue(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Referral> {
        override fun createFromParcel(parcel: Parcel): Referral {
            return Referral(parcel)
        }

        override fun newArray(size: Int): Array<Referral?> {
            return arrayOfNulls(size)
        }
    }
}
