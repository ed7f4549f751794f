/*
 * Holds a record with a date, user, sender account, loan, amount, photo string, received flag and
 * status. It is kept as an ObjectBox entity and passed between Android components as a Parcelable.
 * The parcel constructor and writeToParcel must keep the same field order, and CREATOR rebuilds
 * instances from a parcel.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import app.sync.ObjectBoxStores
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

@Entity
data
class Pop(
    var date: Long = 0,
    @SerializedName("user_id")
    var userId: Long = 0,
    @SerializedName("account_id")
    var senderAccountId: Long = 0,
    @SerializedName("loan_id")
    var loanId: Long = 0,
    var amount:Double = 0.0,
    var photo: String = "",
    var received: Boolean = false,
    @SerializedName("status_id")
    var statusId:Int = 0): Base(), Parcelable
{

    // Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field in
    // one place without the other shifts every later value.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    fun put(){
        ObjectBoxStores.PopBox.put(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeLong(userId)
        parcel.writeLong(senderAccountId)
        parcel.writeLong(loanId)
        parcel.writeDouble(amount)
        parcel.writeString(photo)
        // The flag travels as one byte, 1 for true and 0 for false, matching the nonzero test in
        // the parcel constructor.
        parcel.writeByte(if (received) 1 else 0)
        parcel.writeInt(statusId)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android looks this companion up by the name CREATOR, and newArray only allocates null slots.
    companion object CREATOR : Parcelable.Creator<Pop> {
        override fun createFromParcel(parcel: Parcel): Pop {
            return Pop(parcel)
        }

        override fun newArray(size: Int): Array<Pop?> {
            return arrayOfNulls(size)
        }
    }
}
