/*
 * An ObjectBox entity whose '|'-separated fields and pattern strings feed DB.loadData and
 * DB.getBankFields. It can be filled by Gson or from a Parcel. put stores it keyed by name,
 * reusing the id of any stored institution with the same name.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import app.sync.ObjectBoxStores as ObjectBox
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

/**
 * Keep name then fields as the first two properties, because DB.getBankFields destructures them in
 * that order.
 */
@Entity
data class Institution(

    @SerializedName("name")
    var name: String = "",

    @SerializedName("fields")
    var fields: String = "",

    @SerializedName("pattern")
    var pattern: String = "",

    @SerializedName("whitelist")
    var whitelist: String = ""

) : Base(), Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    fun put() {
        // The lookup ignores case and copies the stored id, so putting an institution again
        // overwrites the stored one instead of adding a duplicate.
        DB.find<Institution>(Institution_.name, this.name)?.let { _source -> id = _source.id }
        ObjectBox.InstitutionBox.put(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(fields)
            writeString(pattern)
            writeString(whitelist)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Institution> {
        override fun createFromParcel(parcel: Parcel): Institution = Institution(parcel)
        override fun newArray(size: Int): Array<Institution?> = arrayOfNulls(size)
    }
}
