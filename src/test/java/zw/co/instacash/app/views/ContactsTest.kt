/*
 * Tests the contacts tab. Address-book entries are merged with the users a sync reports as
 * registered, and the search field filters the list. Tapping invite opens a WhatsApp link and
 * records a referral. A second test checks that ContactAdapter resets the invite button when a row
 * view is reused.
 */
package zw.co.instacash.app.views

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.sync.ObjectBoxStores
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AddressBook
import testing.ServerRule
import testing.Users
import testing.awaitMain
import testing.open
import zw.co.instacash.R
import zw.co.instacash.api.Session
import zw.co.instacash.app.main.MainActivity
import zw.co.instacash.models.Contact

@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Casts every item to Contact and returns the names in list order.
     */
    private fun ListView.names() = (0 until adapter.count).map { (adapter.getItem(it) as Contact).name }

    @Test
    fun addressBookIsSearchedAndInvited() {
        Users.signUp("+263771000042", "Chipo")
        Users.signUp("+263771000041", "Rudo")
        // Farai is the acting user, and the other two are registered numbers the sync can report.
        Users.signUp("+263771000043", "Farai").use()
        // An early lastSynced makes the sync fetch contacts from that time onward.
        Session.lastSynced = "2000-01-01 01:01:01"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS)
        AddressBook.install().apply {
            // The spaced number is expected to be stored compacted as "+263771000040", as the
            // later checks show.
            add("Tendai Moyo", "+263 77 100 0040")
            add("Rudo Dube", "+263771000041")
        }
        val main = open(MainActivity::class.java)
        // Sync marks the friend who uses the app in the row read from the address book.
        awaitMain { ObjectBoxStores.ContactBox.all.firstOrNull { it.phone == "+263771000041" && it.isRegistered() } }
        // Rudo's address-book row and the synced user must end up as one row.
        assertEquals(1, ObjectBoxStores.ContactBox.all.count { it.phone == "+263771000041" })
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_contacts
        val list = main.findViewById<ListView>(R.id.list_view)
        // The list is alphabetical, and Rudo shows with the sign-up surname "Moyo" rather than the
        // address book's "Dube". Chipo appears although only the sync knows her, and Farai, the
        // acting user, is not listed.
        assertEquals(listOf("Chipo Moyo", "Rudo Moyo", "Tendai Moyo"), list.names())

        main.findViewById<TextView>(R.id.field_search).text = "tend"
        // Lowercase "tend" matches "Tendai Moyo". The wait lasts until the list holds only that
        // name.
        awaitMain { list.names().takeIf { it == listOf("Tendai Moyo") } }

        val row = list.adapter.getView(0, null, list)
        row.findViewById<View>(R.id.btn_invite).performClick()
        val whatsapp: Intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        // The invite opens a wa.me link built from the compacted number, followed by a text query.
        assertTrue(whatsapp.data.toString().startsWith("https://wa.me/+263771000040?text="))
        assertEquals(listOf("+263771000040"), ObjectBoxStores.ReferralBox.all.map { it.phone })
        // Inviting stores a referral for the number and marks the contact as invited.
        assertTrue(ObjectBoxStores.ContactBox.all.single { it.phone == "+263771000040" }.isInvited())
    }

    @Test
    fun aRecycledRowShowsInviteAgainForAnUnregisteredContact() {
        val list = ListView(RuntimeEnvironment.getApplication())
        val adapter = app.adapters.ContactAdapter()
        adapter.items = listOf(Contact("Rudo", "+1", registered = 1), Contact("Tendai", "+2"))
        // A registered contact's row hides the invite button.
        val row = adapter.getView(0, null, list)!!
        assertEquals(View.GONE, row.findViewById<View>(R.id.btn_invite).visibility)
        // Reusing that row for an unregistered contact must show the button again. This means
        // getView sets the visibility both ways, not only when hiding.
        adapter.getView(1, row, list)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btn_invite).visibility)
    }
}
