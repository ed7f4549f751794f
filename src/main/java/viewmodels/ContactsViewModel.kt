/*
 * Answers contact searches from the ObjectBox Contact box, filling it from the phone's address
 * book on this view model's first search. Every search reads all stored contacts ordered by name,
 * then filters them in memory.
 */
package viewmodels

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sync.ObjectBoxStores
import zw.co.instacash.models.Contact
import zw.co.instacash.models.Contact_

/**
 * The contacts tab's data: the phone's address book, read once into the Contact box, searched by
 * name or number.
 */
class ContactsViewModel(application: Application) : AndroidViewModel(application) {
    private var loaded = false

    fun searchContacts(query: String): LiveData<List<Contact>> {
        // loaded is set even when the permission check makes the import return early, so the
        // import isn't retried for this instance.
        if (!loaded) {
            loadAddressBook()
            loaded = true
        }
        val text = query.trim()
        // Names match without regard to case, but numbers match only as stored, digits and '+'
        // only, so the query '555 01' misses '5550102030'.
        val contacts = ObjectBoxStores.ContactBox.query().order(Contact_.name).build().find()
            .filter { text.isEmpty() || it.name.contains(text, true) || it.phone.contains(text) }
        // Each call makes a new LiveData that holds this one result, and later changes to the box
        // don't reach it.
        return MutableLiveData(contacts)
    }

    // New numbers only: a stored contact keeps what sync and invitations set on it.
    private fun loadAddressBook() {
        val context = getApplication<Application>()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) return
        context.contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Keeps '+' and digits, so '+1 (555) 010-2030' becomes '+15550102030'.
                    val phone = (cursor.getString(1) ?: "").replace(Regex("[^+\\d]"), "")
                    // Each row is put before the next one is checked, so a number repeated in the
                    // address book is stored once.
                    if (phone.isNotEmpty() && ObjectBoxStores.ContactBox.query().equal(Contact_.phone, phone,
                            io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE).build().count() == 0L) {
                        Contact(cursor.getString(0) ?: phone, phone).put()
                    }
                }
            }
    }
}
