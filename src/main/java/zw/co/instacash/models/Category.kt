/*
 * A named category that Gson maps from JSON, ObjectBox stores and Android can pass between
 * components as a Parcelable. put() upserts by name with a case-insensitive match, so repeated
 * puts of one name update a single row rather than adding new ones. The parcel constructor and
 * writeToParcel must handle bank, name, display and effect in the same order.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import app.sync.ObjectBoxStores as Boxes
import io.objectbox.query.QueryBuilder.StringOrder

@Entity
data class Category(
    @SerializedName("bank") var bank: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("display") var display: String? = "",
    @SerializedName("effect") var effect: String? = ""
) : Base(), Parcelable {

    /**
     * name must be non-null, because the query uses name!! and a null throws before anything is
     * stored. Example: with "Fees" already stored, putting a category named "fees" takes that
     * row's id and overwrites the whole row, so the stored name becomes "fees".
     */
    fun put() {
        // Take over the id of a stored category with the same name so it gets updated
        val existing: Category? = Boxes.boxStore.boxFor(Category::class.java).query()
            .equal(Category_.name, name!!, StringOrder.CASE_INSENSITIVE).build().use { it.findFirst() }
        if (existing != null) {
            this.id = existing.id
        }
        Boxes.CategoryBox.put(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        if (bank != other.bank) return false
        if (name != other.name) return false
        if (display != other.display) return false
        if (effect != other.effect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bank?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (display?.hashCode() ?: 0)
        result = 31 * result + (effect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Category(bank=$bank, name=$name, display=$display, effect=$effect)"
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. Only these fields travel, so
     * inherited fields such as id are not carried across.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bank)
        parcel.writeString(name)
        parcel.writeString(display)
        parcel.writeString(effect)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the Parcelable factory on the class; newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
