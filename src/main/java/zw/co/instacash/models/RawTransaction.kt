/*
 * Stores one transaction as loose text fields, plus a processed value and a raw body, as an
 * ObjectBox entity mapped to JSON by Gson. setFieldValues fills fields from parallel arrays of
 * upper-case names and values. getFieldValues reads them back in the order of the requested names.
 * Both helpers handle the same fifteen names.
 */
package zw.co.instacash.models

import app.sync.ObjectBoxStores
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

@Entity
data
class RawTransaction(
    @SerializedName("date") var date: String = ""
) : Base() {

    /**
     * Unlike the other fields this is an Int, and the name-based helpers below neither set nor
     * read it.
     */
    @SerializedName("processed")
    var processed: Int = 0
    @SerializedName("bank")
    var bank: String = ""
    @SerializedName("account")
    var account: String = ""
    @SerializedName("amount")
    var amount: String = ""
    @SerializedName("balance")
    var balance: String = ""
    @SerializedName("category")
    var category: String = ""
    @SerializedName("commission")
    var commission: String = ""
    @SerializedName("detail")
    var detail: String = ""
    @SerializedName("discount")
    var discount: String = ""
    @SerializedName("fee")
    var fee: String = ""
    @SerializedName("merchant")
    var merchant: String = ""
    @SerializedName("net")
    var net: String = ""
    @SerializedName("period")
    var period: String = ""
    @SerializedName("ref")
    var ref: String = ""
    @SerializedName("tax")
    var tax: String = ""
    @SerializedName("time")
    var time: String = ""
    @SerializedName("body")
    var body: String = ""


    fun put(){
        ObjectBoxStores.RawTransactionBox.put(this)
    }

    /**
     * Index i of values belongs to names[i]. values must be at least as long as names, or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    fun setFieldValues(names: Array<String>, values: Array<String?>)
    {
        for (i in 0 until names.size) {
            // A null value leaves the existing field unchanged rather than blanking it.
            if(values[i] != null) {
                // Matching is exact and case-sensitive. Any other name, such as "BANK" or
                // "amount", is silently ignored, so bank, body and processed are never set here.
                when(names[i]) {
                    "PERIOD" -> period = values[i]!!
                    "ACCOUNT" -> account = values[i]!!
                    "FEE" -> fee = values[i]!!
                    "NET" -> net = values[i]!!
                    "REF" -> ref = values[i]!!
                    "TAX" -> tax = values[i]!!
                    "DATE" -> date = values[i]!!
                    "TIME" -> time = values[i]!!
                    "MERCHANT" -> merchant = values[i]!!
                    "BALANCE" -> balance = values[i]!!
                    "CATEGORY" -> category = values[i]!!
                    "DISCOUNT" -> discount = values[i]!!
                    "COMMISSION" -> commission = values[i]!!
                    "AMOUNT" -> amount = values[i]!!
                    "DETAIL" -> detail = values[i]!!
                }
            }
        }
    }

    /**
     * Returns an array the same length as names, with slot i holding the field for names[i].
     * Unknown or null names leave null in their slot. For example, ["REF", "X", "AMOUNT"] gives
     * [ref, null, amount].
     */
    fun getFieldValues(names: Array<String?>): Array<String?> {
        var returnKeys = arrayOfNulls<String>(names.size)

        for (i in 0 until names.size) {
            when(names[i]) {
                "PERIOD" -> returnKeys[i] = period
                "ACCOUNT" -> returnKeys[i] = account
                "FEE" -> returnKeys[i] = fee
                "NET" -> returnKeys[i] = net
                "REF" -> returnKeys[i] = ref
                "TAX" -> returnKeys[i] = tax
                "DATE" -> returnKeys[i] = date
                "TIME" -> returnKeys[i] = time
                "MERCHANT" -> returnKeys[i] = merchant
                "BALANCE" -> returnKeys[i] = balance
                "CATEGORY" -> returnKeys[i] = category
                "DISCOUNT" -> returnKeys[i] = discount
                "COMMISSION" -> returnKeys[i] = commission
                "AMOUNT" -> returnKeys[i] = amount
                "DETAIL" -> returnKeys[i] = detail
            }
        }
        return returnKeys
    }

}
