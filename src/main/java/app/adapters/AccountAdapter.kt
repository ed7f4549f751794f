/*
 * Backs a list widget with Account records. The host assigns items, and the list asks for count,
 * item, id and row view by position. Each row is inflated once and then reused through a holder
 * kept in the view's tag, so rebinding only sets a colour and three texts. A tap on a row goes to
 * onItemClick, which does nothing here and is open for a subclass to override.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.amount.AmountFormatter
import zw.co.instacash.R
import zw.co.instacash.models.Account

open class AccountAdapter : BaseAdapter() {
    var items : List<Account> = ArrayList()

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Account? {
        return this.items[position]
    }

    override fun getItemId(position: Int): Long {
        return this.items[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val view: View?
        val viewHolder: AccountViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_account, parent, false)
            viewHolder = AccountViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            // A recycled row carries the holder stored when it was first inflated, so this cast
            // holds as long as only this adapter fills these rows.
            viewHolder = view.tag as AccountViewHolder
        }

        val item = items[position]

        // The bank id picks the icon colour after conversion to Int, e.g. bankId 3 gives
        // colorForIndex(3).
        viewHolder.iconText.setBackgroundColor(AmountFormatter.colorForIndex(item.bankId.toInt()))
        viewHolder.bankText.text = item.bank
        viewHolder.branchText.text = item.branch
        viewHolder.accountNumberText.text = item.accountNumber

        view?.setOnClickListener {
            onItemClick(item, position)
        }

        return view
    }

    class AccountViewHolder(root: View) {
        var iconText: TextView = root.findViewById(R.id.text_icon)
        var bankText: TextView = root.findViewById(R.id.text_bank)
        var branchText: TextView = root.findViewById(R.id.text_branch)
        var accountNumberText: TextView = root.findViewById(R.id.text_account_number)
    }

    open fun onItemClick(account: Account, position: Int) {

    }
}
