/*
 * Sms is a stored text message that can also travel in a Parcel. It can be built from a Message,
 * which copies its fields along with the synced flag and the uuid. Booleans are written to the
 * Parcel as single bytes, 1 or 0. The byte for synced is written last and read last, after the
 * primary constructor has run.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import app.sync.ObjectBoxStores.SmsBox
import io.objectbox.annotation.Entity

@Entity
data class Sms(
    var address: String = "",
    var body: String = "",
    var classified: Boolean = false,
    var processed: Boolean = false,
    var date: Long = 0
) : Base(), Parcelable {

    constructor(message: Message) : this(
        message.address, message.body, message.classified, message.processed, message.date
    ) {
        this.synced = message.synced
        this.uuid = message.uuid
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
        // synced is not a constructor parameter, so it has to be set after the five primary fields
        // are read.
        synced = parcel.readByte() != 0.toByte()
    }

    fun put() {
        // No duplicate check is made here, unlike Report.put().
        SmsBox.put(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(body)
        parcel.writeByte(if (classified) 1 else 0)
        parcel.writeByte(if (processed) 1 else 0)
        parcel.writeLong(date)
        parcel.writeByte(if (synced) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sms> {
        override fun createFromParcel(parcel: Parcel): Sms {
            return Sms(parcel)
        }

        override fun newArray(size: Int): Array<Sms?> {
            return arrayOfNulls(size)
        }
    }
}
