/*
 * Checks two model rules. Loan.getStatusName names statuses 4 to 7 by status alone, and names
 * status 8 by how much of the amount is paid. TransType.put keeps one row per name.
 */
package zw.co.instacash.models

import app.sync.ObjectBoxStores
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {
    @Test
    fun loanStatusNameByStatusThenByRepayment() {
        // Builds a loan with amount 100.0, so paid is compared against that amount.
        fun name(status: Long, paid: Double = 0.0) =
            Loan(statusId = status, amount = 100.0).apply { this.paid = paid }.getStatusName()
        assertEquals("Cancelled", name(5))
        assertEquals("Pending", name(4))
        assertEquals("Processing", name(6))
        assertEquals("Processed", name(7))
        // At status 8, 40.0 of 100.0 paid reads "received" and the full 100.0 reads "repaid", both
        // lowercase.
        assertEquals("received", name(8, 40.0))
        assertEquals("repaid", name(8, 100.0))
    }

    @Test
    fun transTypePutStoresOncePerName() {
        TransType("Disbursement").put()
        TransType("Disbursement").put()
        TransType("Repayment").put()
        // The second "Disbursement" put adds no row, leaving two names in insertion order.
        assertEquals(listOf("Disbursement", "Repayment"), ObjectBoxStores.TransTypeBox.all.map { it.name })
    }
}
