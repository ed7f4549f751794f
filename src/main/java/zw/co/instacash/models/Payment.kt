/*
 * Holds one payment record as an ObjectBox entity whose JSON keys Gson maps through
 * SerializedName. Every constructor field has a default, so it can be built with no arguments.
 */
package zw.co.instacash.models

import app.sync.ObjectBoxStores
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

@Entity
data
class Payment(
    @SerializedName("loan_id")
    var loanId: Long = 0,
    @SerializedName("trans_date") var transDate: String = "",
    @SerializedName("status_id") var statusId: Long = 0,
    @SerializedName("sender_id") var senderId: Long = 0,
    @SerializedName("receiver_id") var receiverId: Long = 0,
    @SerializedName("trans_type_id") var transTypeId: Long = 0,
    @SerializedName("amount") var amount: Double = 0.0
) : Base() {

    /**
     * These names sit outside the constructor, so the data class's equals, hashCode, copy and
     * toString ignore them.
     */
    @SerializedName("sender_name") var senderName: String = ""
    @SerializedName("receiver_name") var receiverName: String = ""

    fun put(){
        ObjectBoxStores.PaymentBox.put(this)
    }

}
