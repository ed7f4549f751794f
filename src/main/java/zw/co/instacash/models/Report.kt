/*
 * Report is a stored per-bank summary of transactions, with min, average and max amounts, a
 * frequency and an average balance. The SerializedName annotations map its fields to snake_case
 * JSON keys for Gson. count() and put() query the shared ReportBox rather than this instance's own
 * data.
 */
package zw.co.instacash.models

import com.google.gson.annotations.SerializedName
import app.sync.ObjectBoxStores.ReportBox
import io.objectbox.annotation.Entity
import io.objectbox.query.QueryBuilder.StringOrder

@Entity
data class Report(
    @SerializedName("user_id")
    var userId: Long = 0,
    @SerializedName("trans_date")
    var transDate: String = "",
    @SerializedName("bank")
    var bank: String = "",
    @SerializedName("category")
    var category: String = "",
    @SerializedName("effect")
    var effect: String = "",
    @SerializedName("max_amount")
    var maxAmount: Double = 0.0,
    @SerializedName("avg_amount")
    var avgAmount: Double = 0.0,
    @SerializedName("min_amount")
    var minAmount: Double = 0.0,
    @SerializedName("frequency")
    var frequency: Int = 0,
    @SerializedName("avg_balance")
    var avgBalance: Double = 0.0
) : Base() {

    /**
     * Only effect is set here, and every other field keeps its default, such as 0 and 0.0 for the
     * numbers.
     */
    constructor(effect: String) : this() {
        this.effect = effect
    }

    /**
     * The count covers all stored reports whose bank matches, ignoring case, and none of this
     * instance's fields are used.
     */
    fun count(bank: String): Long {
        return ReportBox.query().equal(Report_.bank, bank, StringOrder.CASE_INSENSITIVE).build().count()
    }

    // Stores the report only if none with the same uuid is stored yet
    fun put() {
        // The uuid is compared ignoring case, so "AB" and "ab" count as the same report.
        if (ReportBox.query().equal(
                Report_.uuid, uuid, StringOrder.CASE_INSENSITIVE
            ).build().count() == 0L
        ) {
            ReportBox.put(this)
        }
    }
}
