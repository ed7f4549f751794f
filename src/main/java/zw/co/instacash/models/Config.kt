/*
 * Key-value settings stored as ObjectBox entities, with keys matched case-insensitively and values
 * kept as strings. The companion's set() finds or creates a row and hands it to put(). put() looks
 * the key up again and either inserts this object or copies only the value onto the stored row.
 * get() reads a value back and returns an empty string when the key is absent.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import app.sync.ObjectBoxStores as Boxes
import io.objectbox.query.QueryBuilder.StringOrder

@Entity
data class Config(@SerializedName("key") var key: String = "", @SerializedName("value") var value: String = "") : Base(),
    Parcelable {

    /**
     * Reads key and then value, the order writeToParcel writes them; a null string in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    companion object {

        fun get(key: String?): String {
            return Boxes.boxStore.boxFor(Config::class.java).query()
                .equal(Config_.key, key!!, StringOrder.CASE_INSENSITIVE).build().findFirst()?.value ?: ""
        }

        // Any value is stored through toString(). Example: set("limit", 500) stores "500", and a
        // later get("LIMIT") returns "500".
        fun set(key: String, value: Any) {
            val item: Config? = Boxes.boxStore.boxFor(Config::class.java).query()
                .equal(Config_.key, key, StringOrder.CASE_INSENSITIVE).build().findFirst()

            val config: Config = item ?: Config()
            config.key = key
            config.value = value.toString()
            config.put()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(parcel)
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * When a row with the same key exists, only its value changes and its stored key spelling
     * stays. This object is not saved in that case, so its own id is left untouched.
     */
    fun put() {
        val config: Config? = Boxes.boxStore.boxFor(Config::class.java).query()
            .equal(Config_.key, key, StringOrder.CASE_INSENSITIVE).build().findFirst()

        if (config == null) {
            Boxes.ConfigBox.put(this)
        } else {
            config.value = value
            Boxes.ConfigBox.put(config)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Config) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Config(key=$key, value=$value)"
    }
}
