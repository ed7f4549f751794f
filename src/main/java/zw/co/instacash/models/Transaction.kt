/*
 * Models one bank transaction that Gson maps by the serialized names, ObjectBox stores, and
 * Android passes between components as a Parcelable. put stores a transaction only if its uuid is
 * new. count tallies stored rows per bank name. key builds a grouping string from date, bank id
 * and category. Equality and hashing look only at date, so two transactions with the same
 * timestamp match.
 */
package zw.co.instacash.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.sync.ObjectBoxStores
import io.objectbox.annotation.Entity
import io.objectbox.query.Query
import app.sync.FormatUtils
import io.objectbox.query.QueryBuilder.StringOrder

@Entity
data class Transaction(
    @SerializedName("date")
    var date: Long = 0
): Base(), Parcelable {

  @SerializedName("bank_id")
  var bankId: Long = -1
  @SerializedName("account")
  var account: String = ""
  @SerializedName("title")
  var title: String = ""
  @SerializedName("category")
  var category: String = ""
  @SerializedName("effect")
  var effect: String = ""
  @SerializedName("details")
  var details: String = ""
  @SerializedName("reference")
  var reference: String = ""
  @SerializedName("bank_name")
  var bankName: String? = null
  @SerializedName("amount")
  var amount: Double = 0.0
  @SerializedName("fee")
  var fee: Double = 0.0
  @SerializedName("balance")
  var balance: Double = 0.0
  @SerializedName("processed")
  var processed: Boolean = false

  /**
   * Uses none of this instance's fields. The bank name match ignores case.
   */
  fun count(bankName: String): Long {
    val query: Query<Transaction> = ObjectBoxStores.TransactionBox
        .query()
        .equal(Transaction_.bankName, bankName, StringOrder.CASE_INSENSITIVE)
        .build()
    return query.count()
  }

  /**
   * For bankId 3 and category "fee", this yields the formatted date followed by "-3-fee".
   */
  fun key(): String = FormatUtils.compactDateFormat.format(date) + "-" + bankId + "-" + category

  fun put() {
    val query: Query<Transaction> = ObjectBoxStores.TransactionBox
        .query()
        .equal(Transaction_.uuid, uuid, StringOrder.CASE_INSENSITIVE)
        .build()
    // use closes the query after counting. A uuid already stored, in any letter case, leaves the
    // box untouched.
    if (query.use { it.count() } == 0L) ObjectBoxStores.TransactionBox.put(this)
  }

  @Suppress("UNUSED")
  constructor(parcel: Parcel) : this(parcel.readLong()) {
    bankName = parcel.readString()
    bankId = parcel.readLong()
    account = parcel.readString()!!
    title = parcel.readString()!!
    category = parcel.readString()!!
    effect = parcel.readString()!!
    details = parcel.readString()!!
    reference = parcel.readString()!!
    amount = parcel.readDouble()
    fee = parcel.readDouble()
    balance = parcel.readDouble()
    processed = parcel.readByte() != 0.toByte()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(date)
    parcel.writeString(bankName)
    parcel.writeLong(bankId)
    parcel.writeString(account)
    parcel.writeString(title)
    parcel.writeString(category)
    parcel.writeString(effect)
    parcel.writeString(details)
    parcel.writeString(reference)
    parcel.writeDouble(amount)
    parcel.writeDouble(fee)
    parcel.writeDouble(balance)
    parcel.writeByte(if (processed) 1 else
      0)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Transaction) return false

    if (date != other.date) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the 64-bit date into 32 bits: date 0x100000002 xor 1 gives 0x100000003, which
    // truncates to 3.
    return (date xor (date ushr 32)).toInt()
  }

  companion object CREATOR: Parcelable.Creator<Transaction> {
    override fun createFromParcel(parcel: Parcel): Transaction {
      return Transaction(parcel)
    }

    override fun newArray(size: Int): Array<Transaction?> {
      return arrayOfNulls(size)
    }
  }
}
