/*
 * Serves names and phone numbers in place of the contacts provider, registered under the
 * com.android.contacts authority by install. query ignores its URI, projection, selection and
 * order, and returns every row given to add in the order added. Insert, update and delete change
 * nothing.
 */
package testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric

/** The phone's address book as the contacts provider serves its phone numbers, for tests. */
class AddressBook : ContentProvider() {
    private val rows = mutableListOf<Pair<String, String>>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf("display_name", "data1")).apply { rows.forEach { addRow(arrayOf(it.first, it.second)) } }

    fun add(name: String, phone: String) = rows.add(name to phone)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        fun install(): AddressBook = Robolectric.setupContentProvider(AddressBook::class.java, "com.android.contacts")
    }
}
