/*
 * Holds a pattern row made of bank, category, fields, pattern text and rank. It is saved to its
 * ObjectBox box through put() and passed between Android components as a Parcelable.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import app.sync.ObjectBoxStores
import io.objectbox.annotation.Entity

/**
 * MPattern data model for message pattern recognition, stored in ObjectBox.
 */
@Entity
data class MPattern(
    var bank: String = "",
    var category: String = "",
    var fields: String = "",
    var pattern: String = "",
    var rank: Int = 0
) :
    Base(), Parcelable {
    /**
     * Reads the four strings and then the rank, in the order writeToParcel writes them. A null
     * string makes the !! check throw.
     */
    constructor(parcel: Parcel) : this(

        parcel.readString()!!,

        parcel.readString()!!,

        parcel.readString()!!,

        parcel.readString()!!,

        parcel.readInt()

    )

    fun put() {
        ObjectBoxStores.MPatternBox.put(this)
    }

    /**
     * Writes only the five constructor properties, so nothing held in Base is carried through the
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(bank)

        parcel.writeString(category)

        parcel.writeString(fields)

        parcel.writeString(pattern)

        parcel.writeInt(rank)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MPattern> {
        override fun createFromParcel(parcel: Parcel) = MPattern(parcel)

        override fun newArray(size: Int): Array<MPattern?> = arrayOfNulls(size)
    }


}
