/*
 * Backs a list widget with Loan records shown as requests: borrower name, date, principal,
 * interest and a colour badge. The badge colour is derived from the borrower's initials, so the
 * same name always gets the same colour. Rows are reused through a holder kept in the view's tag,
 * and row taps go to the open onItemClick hook. Unlike the other adapters, getItem returns a
 * non-null Loan.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.amount.AmountFormatter
import app.sync.FormatUtils
import kotlin.math.absoluteValue
import org.apache.commons.lang3.StringUtils
import zw.co.instacash.R
import zw.co.instacash.models.Loan

open class RequestAdapter : BaseAdapter() {
    var items : List<Loan> = ArrayList()

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Loan {
        return this.items[position]
    }

    override fun getItemId(position: Int): Long {
        return this.items[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val viewHolder: RequestViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_request, parent, false)
            viewHolder = RequestViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as RequestViewHolder
        }

        val item = items[position]

        // Up to two initials of the borrower's name, "SF" when none are left
        val icon = item.borrowerName!!
            .replace(Regex("[^a-zA-Z ]"), "")
            .replace("+", "")
            .replace(Regex("\\d"), "")
            .let {
                // Only ASCII letters and spaces survive the filtering above. The remaining text is
                // split on single spaces, empty pieces from repeated spaces are dropped, and the
                // first letters are joined and cut to two. For example, "Jo Ann Bell" gives "JAB"
                // and then "JA".
                if(it.isNotEmpty()) {
                    it
                        .split(Regex(" "))
                        .filter { s -> s.isNotEmpty() }
                        .map { w -> w
                            .toCharArray()[0] }
                        .joinToString(separator = "")
                        .let { v -> if (v.length > 2) v.substring(0, 2) else v }
                        .let { k -> if (StringUtils.isEmpty(k)) "SF" else k }
                } else {
                    "SF"
                }
            }

        viewHolder.borrowerText.text = item.borrowerName
        // The transaction date is preferred and createdAt is the fallback. If both are null, the
        // bind throws.
        val dt = if(item.transDate == null) item.createdAt!! else item.transDate!!
        viewHolder.dateText.text = FormatUtils.toShortDate(dt)

        // The principal is shown without its sign in a fixed colour. The interest keeps its sign
        // and is shown after the "Tip: " prefix.
        val amountVal = item.principal.absoluteValue
        viewHolder.amountText.text = FormatUtils.currencyFormat().format(amountVal)

        val iText = FormatUtils.currencyFormat().format(item.interest)
        viewHolder.interestText.text = "Tip: $iText".format()

        val context: Context = parent?.context!!
        viewHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.blue_grey))

        // The icon colour is picked by the sum of the initials' base-36 values
        var initialsSum = 0

        for(c in icon.toCharArray()){
            // digitToInt(36) maps letters of either case to 10 through 35, e.g. "JA" gives 19 + 10
            // = 29, and the sum is passed to colorForIndex.
            initialsSum += c.digitToInt(36)
        }

        viewHolder.iconText.setBackgroundColor(AmountFormatter.colorForIndex(initialsSum))

        view?.setOnClickListener {
            onItemClick(item, position)
        }

        return view
    }

    class RequestViewHolder(root: View) {
        var iconText: TextView = root.findViewById(R.id.text_icon)
        var borrowerText: TextView = root.findViewById(R.id.text_borrower)
        var dateText: TextView = root.findViewById(R.id.text_date)
        var amountText: TextView = root.findViewById(R.id.text_amount)
        var interestText: TextView = root.findViewById(R.id.text_interest)
    }

    open fun onItemClick(loan: Loan, position: Int) {

    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
