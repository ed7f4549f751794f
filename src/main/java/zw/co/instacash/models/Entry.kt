/*
 * An ObjectBox entity holding a date, user, loan and transaction type ids, a type label and an
 * amount, filled by Gson from snake_case keys and passed between components as a Parcelable. put
 * writes it straight to EntryBox. The Parcel constructor must read fields in the exact order
 * writeToParcel writes them.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import app.sync.ObjectBoxStores as ObjectBox
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

@Entity
data class Entry(

        var date: Long = 0,

        @SerializedName("user_id") var userId: Long = 0,

        @SerializedName("loan_id") var loanId: Long = 0,

        @SerializedName("trans_type_id") var transTypeId: Long = 0,

        @SerializedName("trans_type") var transType: String = "",

        @SerializedName("amount") var amount: Double = 0.00

) : Base(), Parcelable {

    /**
     * Stores this object without first looking up an existing match, unlike Institution.put.
     */
    fun put() {
        ObjectBox.EntryBox.put(this)
    }


    /**
     * Reads four longs, a string and a double in writeToParcel's order; readString()!! throws if
     * the string comes back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readDouble()) {
    }


    override fun describeContents(): Int = 0

    /**
     * Only the six constructor properties are written; nothing held in Base is carried through the
     * Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(date)
            writeLong(userId)
            writeLong(loanId)
            writeLong(transTypeId)
            writeString(transType)
            writeDouble(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<Entry> {
        override fun createFromParcel(parcel: Parcel): Entry {
            return Entry(parcel)
        }

        override fun newArray(size: Int): Array<Entry?> {
            return arrayOfNulls(size)
        }
    }

}
