/*
 * Stands in for the telephony SMS provider under the "sms" authority. receive inserts a message
 * dated a given number of minutes before now. query returns only the rows newer than its first
 * selection argument, oldest first, so a reader that passes its last seen date gets only later
 * messages.
 */
package testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric

/** The phone's SMS inbox as the telephony provider serves it (address, body, date), for tests. */
class SmsInbox : ContentProvider() {
    private val rows = mutableListOf<Triple<String, String, Long>>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val cursor = MatrixCursor(arrayOf("address", "body", "date"))
        // Example: args ["1000"] keeps only rows dated after 1000. With no args the cutoff is 0,
        // which every receive date passes.
        val after = args?.firstOrNull()?.toLong() ?: 0
        rows.filter { it.third > after }.sortedBy { it.third }.forEach { cursor.addRow(arrayOf(it.first, it.second, it.third)) }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // All three values must be present; a null ContentValues throws.
        rows.add(Triple(values!!.getAsString("address"), values.getAsString("body"), values.getAsLong("date")))
        return uri
    }

    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        fun install(): SmsInbox = Robolectric.setupContentProvider(SmsInbox::class.java, "sms")

        fun SmsInbox.receive(sender: String, body: String, minutesAgo: Long) {
            insert(Uri.parse("content://sms/inbox"), ContentValues().apply {
                put("address", sender)
                put("body", body)
                // Example: minutesAgo 60 dates the message 3,600,000 ms before now.
                put("date", System.currentTimeMillis() - minutesAgo * 60000)
            })
        }
    }
}
