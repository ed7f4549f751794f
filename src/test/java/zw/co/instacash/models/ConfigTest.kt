/*
 * Checks Config's key store. Setting a key first to an Int and then to a String leaves one
 * ConfigBox row reading "250". A key never set reads as an empty string.
 */
package zw.co.instacash.models

import app.sync.ObjectBoxStores
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    @Test
    fun setReplacesTheValueOfOneRowPerKeyAndAMissingKeyReadsEmpty() {
        Config.set("LOAN_MAX_AMOUNT", 100)
        Config.set("LOAN_MAX_AMOUNT", "250")
        assertEquals("250", Config.get("LOAN_MAX_AMOUNT"))
        assertEquals(1, ObjectBoxStores.ConfigBox.all.count { it.key == "LOAN_MAX_AMOUNT" })
        assertEquals("", Config.get("NOT_SET"))
    }
}
