/*
 * Records a bank wallet's balance and transaction count at a given date. It is stored through
 * ObjectBox, sent between Android components as a Parcelable, and carries Gson field names for
 * serialization. Two wallets are equal, and hash alike, when their dates match, whatever their
 * bank or balance.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.annotations.SerializedName
import app.sync.ObjectBoxStores
import io.objectbox.annotation.Entity

@Entity
data class Wallet(
    @SerializedName("date")
    var date: Long = 0
): Base(), Parcelable {

  @SerializedName("bank")
  var bank: String = ""
  @SerializedName("bank_id")
  var bankId: Long = -1
  @SerializedName("balance")
  var balance: Double = 0.0
  @SerializedName("transactions")
  var transactions: Int = 0

  // ------HELPERS---------------------
  fun put() {
    // Any storage exception is only logged under the INSTACASH tag, so callers get no sign that
    // the put failed.
    try {
      ObjectBoxStores.WalletBox.put(this)
    } catch (e: Exception) {
      Log.d("INSTACASH", e.toString())
    }
  }

  @Suppress("UNUSED")
  constructor(parcel: Parcel) : this(parcel.readLong()) {
    bank = parcel.readString()!!
    bankId = parcel.readLong()
    balance = parcel.readDouble()
    transactions = parcel.readInt()
  }

  /**
   * Fills every field at once, with date going through the primary constructor.
   */
  constructor(date: Long, bank: String, bankId: Long,
              balance: Double, transactions: Int): this(date) {
    this.bank = bank
    this.bankId = bankId
    this.balance = balance
    this.transactions = transactions
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(date)
    parcel.writeString(bank)
    parcel.writeLong(bankId)
    parcel.writeDouble(balance)
    parcel.writeInt(transactions)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Wallet) return false

    if (date != other.date) return false

    return true
  }

  override fun hashCode(): Int {
    return (date xor (date ushr 32)).toInt()
  }

  companion object CREATOR : Parcelable.Creator<Wallet> {
    override fun createFromParcel(parcel: Parcel): Wallet {
      return Wallet(parcel)
    }

    override fun newArray(size: Int): Array<Wallet?> {
      return arrayOfNulls(size)
    }
  }
}
