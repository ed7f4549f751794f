/*
 * Turns a tap on a contact row into an invitation: the host fragment's activity, cast to
 * MainActivity, goes with a new ResponseCallback and the tapped contact to Session.sendInvitation.
 */
package app.contacts

import app.adapters.ContactAdapter
import zw.co.instacash.api.Session
import zw.co.instacash.app.main.MainActivity
import zw.co.instacash.app.views.ContactsFragment
import zw.co.instacash.models.Contact

class ContactInviter(val fragment: ContactsFragment) : ContactAdapter() {
  override fun onItemClick(contact: Contact, position: Int) {
    val activity = fragment.activity as MainActivity
    val callback: ResponseCallback = ResponseCallback()
    Session.sendInvitation(activity, callback, contact)
  }
}
