/*
 * Backs a list widget with Contact records, showing a name, a phone number and an invite button on
 * each row. Rows are inflated once and reused through a holder kept in the view's tag. The
 * button's look is chosen from the contact's state every time a row is bound. Only the button, not
 * the whole row, reports taps to the open onItemClick hook, which does nothing here.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import zw.co.instacash.R
import zw.co.instacash.models.Contact

open class ContactAdapter : BaseAdapter() {
    var items : List<Contact> = ArrayList()

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Contact? {
        return this.items[position]
    }

    override fun getItemId(position: Int): Long {
        return this.items[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val view: View?
        val viewHolder: ContactViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_contact, parent, false)
            viewHolder = ContactViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ContactViewHolder
        }

        val item = items[position]

        viewHolder.nameText.text = item.name
        viewHolder.phoneText.text = item.phone

        // Order matters: a registered contact hides the button even if it is also marked invited,
        // an invited one gets the outlined button with grey text, and any other gets the filled
        // button with white text. Each branch sets visibility, and both visible branches also
        // reset background, text and colour, so a recycled row keeps nothing from its previous
        // contact.
        when {
            item.isRegistered() -> {
                viewHolder.inviteButton.visibility = View.GONE
            }
            item.isInvited() -> {
                viewHolder.inviteButton.visibility = View.VISIBLE
                viewHolder.inviteButton.background = parent?.resources!!.getDrawable(R.drawable.`btn_rounded_corners_outline`, null)
                viewHolder.inviteButton.text = parent?.context?.getString(R.string.invited)
                viewHolder.inviteButton.setTextColor(Color.GRAY)
            }
            else -> {
                viewHolder.inviteButton.visibility = View.VISIBLE
                viewHolder.inviteButton.background = parent?.resources!!.getDrawable(R.drawable.`btn_rounded_corners`, null)
                viewHolder.inviteButton.text = "Invite".format()
                viewHolder.inviteButton.setTextColor(Color.WHITE)
            }
        }

        // The listener is replaced on every bind so that it refers to this row's contact and
        // position, not to those of a row this view showed before.
        viewHolder.inviteButton.setOnClickListener {
            onItemClick(item, position)
        }

        return view
    }

    class ContactViewHolder(root: View) {
        var nameText: TextView = root.findViewById(R.id.text_name)
        var phoneText: TextView = root.findViewById(R.id.text_phone)
        var inviteButton: Button = root.findViewById(R.id.btn_invite)
    }

    open fun onItemClick(contact: Contact, position: Int) {

    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
