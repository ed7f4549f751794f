/*
 * Holds one loan record whose JSON keys map to properties through Gson names. Amounts and dates
 * come in through the constructor, while optional borrower and lender references, the amount paid
 * and a user id are set afterwards as properties. put() saves the instance to the shared loan box,
 * and getStatusName() turns statusId into a display label.
 */
package zw.co.instacash.models

import app.sync.ObjectBoxStores
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

/**
 * Loan data model with borrower and lender references, stored in ObjectBox.
 */
@Entity
data class Loan(
    @SerializedName("trans_date")
    var transDate: String = "",
    
    @SerializedName("duration")
    var duration: Int = 0,
    
    @SerializedName("due_date")
    var dueDate: String = "",
    
    @SerializedName("status_id")
    var statusId: Long = 0,
    
    @SerializedName("principal")
    var principal: Double = 0.0,
    
    @SerializedName("interest")
    var interest: Double = 0.0,
    
    @SerializedName("amount")
    var amount: Double = 0.0,
    
    @SerializedName("charges")
    var charges: Double = 0.0,
    
    @SerializedName("balance")
    var balance: Double = 0.0
) : Base(){
    // Borrower references
    @SerializedName("borrower_account_id")
    var borrowerAccountId: Long? = null
    
    @SerializedName("borrower_id")
    var borrowerId: Long? = null
    
    @SerializedName("borrower_name")
    var borrowerName: String? = null
    
    @SerializedName("borrower_phone")
    var borrowerPhone: String? = null
    
    // Lender references
    @SerializedName("lender_account_id")
    var lenderAccountId: Long? = null
    
    @SerializedName("lender_id")
    var lenderId: Long? = null
    
    @SerializedName("lender_name")
    var lenderName: String? = null
    
    @SerializedName("lender_phone")
    var lenderPhone: String? = null
    
    /**
     * getStatusName compares this value with amount, so it has to be in the same units as amount.
     */
    @SerializedName("paid")
    var paid: Double = 0.0
    
    @SerializedName("user_id")
    var userId: Long? = null
    
    fun put() {
        ObjectBoxStores.LoanBox.put(this)
    }
    
    /**
     * Status ids 4 to 7 map to fixed labels. Any other id, including the default 0, falls through
     * to the paid check. For example, paid 50.0 against amount 120.0 gives "received", and paid
     * 120.0 gives "repaid".
     */
    fun getStatusName(): String {
        return when (statusId) {
            5L -> "Cancelled"
            4L -> "Pending"
            6L -> "Processing"
            7L -> "Processed"
            else -> if (paid < amount) "received" else "repaid"
        }
    }
}
