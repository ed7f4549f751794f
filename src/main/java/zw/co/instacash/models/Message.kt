/*
 * Holds a message's address, body and date along with its processing flags, as an entity that can
 * also be passed as a Parcelable. The parcel layout is two strings, two flag bytes, a long date
 * and then a trailing synced byte. The Parcel constructor has to read these in exactly the order
 * writeToParcel writes them.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import app.sync.ObjectBoxStores
import io.objectbox.annotation.Entity

/**
 * Message data model stored in ObjectBox.
 * 
 * Holds the message address, body, date and its classified,
 * processed and synced flags.
 */
@Entity
data class Message(
    var address: String = "",
    var body: String = "",
    var classified: Boolean = false,
    var processed: Boolean = false,
    var date: Long = 0L
) : Base(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
        // synced belongs to Base and is not a constructor parameter, so it is restored from the
        // last byte after the primary constructor has run.
        this.synced = parcel.readByte() != 0.toByte()
    }

    fun put() {
        ObjectBoxStores.MessageBox.put(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(body)
        // Each Boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (classified) 1 else 0)
        parcel.writeByte(if (processed) 1 else 0)
        parcel.writeLong(date)
        parcel.writeByte(if (synced) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }


}
