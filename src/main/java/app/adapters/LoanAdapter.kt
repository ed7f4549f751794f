/*
 * Backs a list widget with Loan records, showing each loan from the signed-in user's side. For
 * every row it reads the user id from Config, looks up the loan's Status record in the ObjectBox
 * store to colour the icon, and formats the principal and transaction date through FormatUtils.
 * Rows are reused through a holder kept in the view's tag, and row taps go to the open onItemClick
 * hook.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.amount.AmountFormatter
import app.sync.FormatUtils
import app.sync.ObjectBoxStores
import zw.co.instacash.R
import zw.co.instacash.models.Config
import zw.co.instacash.models.Loan
import zw.co.instacash.models.Status
import zw.co.instacash.models.Status_

open class LoanAdapter : BaseAdapter() {
    var items : List<Loan> = ArrayList()

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Loan? {
        return this.items[position]
    }

    override fun getItemId(position: Int): Long {
        return this.items[position].id
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val view: View?
        val viewHolder: LoanViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_loan, parent, false)
            viewHolder = LoanViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as LoanViewHolder
        }

        val item = items[position]

        // The signed-in user is the borrower of this loan
        val isBorrower = if (item.borrowerId != null) {
            item.borrowerId == Config.get("USER_ID").toLong()
        } else {
            // A loan without a borrower id is never counted as the user's own, so it shows the
            // borrower name and the "Investment" label.
            false
        }

        viewHolder.statusText.text = Status.get(item.statusId)

        // The Status box is queried by the loan's status id on every bind. findFirst()!! throws if
        // no such status exists, unlike in the payment list. The colour then comes from the found
        // id, e.g. status 3 gives colorForIndex(3).
        val builder = ObjectBoxStores.boxStore.boxFor(Status::class.java).query()
        builder.equal(Status_.id, item.statusId)
        val status = builder.build().findFirst()!!
        viewHolder.iconText.setBackgroundColor(AmountFormatter.colorForIndex(status.id.toInt()))

        // The borrower sees the lender's name labelled as a fund request. Anyone else sees the
        // borrower's name labelled as an investment.
        if (isBorrower) {
            viewHolder.nameText.text = item.lenderName
            viewHolder.transactionText.text = "Fund Request"
        } else {
            viewHolder.nameText.text = item.borrowerName
            viewHolder.transactionText.text = "Investment"
        }

        viewHolder.amountText.text = FormatUtils.currencyFormat().format(item.principal)
        viewHolder.statusText.visibility = View.VISIBLE
        // The name is hidden when either party id is missing, even though the label above was set.
        // For example, a loan with a borrower but no lender shows no name.
        viewHolder.nameText.visibility = if (item.lenderId == null || item.borrowerId == null) View.GONE else View.VISIBLE
        // transDate must be non-null here or the bind throws.
        viewHolder.dateText.text = FormatUtils.toShortDate(item.transDate!!)

        view?.setOnClickListener {
            onItemClick(item, position)
        }

        return view
    }

    class LoanViewHolder(root: View) {
        var iconText: TextView = root.findViewById(R.id.text_icon)
        var nameText: TextView = root.findViewById(R.id.text_name)
        var transactionText: TextView = root.findViewById(R.id.text_transaction)
        var amountText: TextView = root.findViewById(R.id.text_amount)
        var dateText: TextView = root.findViewById(R.id.text_date)
        var statusText: TextView = root.findViewById(R.id.text_status)
    }

    open fun onItemClick(loan: Loan, position: Int) {

    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
