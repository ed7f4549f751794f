/*
 * Backs a list widget with Payment records, showing type, sender, status, date, time and amount on
 * each row. The amount is shown without its sign in a fixed colour. The sender's colour is looked
 * up from the payment's Status record in the ObjectBox store. Each holder remembers the sender
 * view's original colours so that a reused row can be reset before a new colour is applied. Row
 * taps go to the open onItemClick hook.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.sync.FormatUtils
import app.sync.ObjectBoxStores
import kotlin.math.absoluteValue
import zw.co.instacash.R
import zw.co.instacash.models.Payment
import zw.co.instacash.models.Status
import zw.co.instacash.models.Status_

open class PaymentAdapter : BaseAdapter() {
    var items : List<Payment> = ArrayList()

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Payment? {
        return this.items[position]
    }

    override fun getItemId(position: Int): Long {
        return this.items[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val viewHolder: PaymentViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_payment, parent, false)
            viewHolder = PaymentViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as PaymentViewHolder
        }

        val item = items[position]

        // Only transTypeId 1 is labelled as a disbursement. Every other id, including unknown
        // ones, shows as a repayment.
        viewHolder.transactionText.text = if(item.transTypeId == 1L) "Disbursement " else "Repayment"
        viewHolder.senderText.text = item.senderName

        viewHolder.statusText.text = Status.get(item.statusId)
        // transDate is cut at fixed positions: the first ten characters become the date and
        // characters 11 to 15 the time, skipping the separator at index 10. A string shorter than
        // 16 characters throws.
        val date = item.transDate.substring(0,10)
        val time = item.transDate.substring(11,16)
        viewHolder.dateText.text = String.format("%s %s", date, time)

        // The sign is dropped, e.g. -250.0 and 250.0 display the same.
        val amountVal = item.amount.absoluteValue
        viewHolder.amountText.text = FormatUtils.currencyFormat().format(amountVal)

        // The context comes from the parent, so a null parent throws here.
        val context: Context = parent?.context!!
        viewHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.blue_grey))

        // The sender's text colour follows the payment status
        viewHolder.senderText.setTextColor(viewHolder.senderColors)
        val builder = ObjectBoxStores.boxStore.boxFor(Status::class.java).query()
        builder.equal(Status_.id, item.statusId)
        // Here a missing status does not throw as it does in the loan list. The sender colour is
        // the layout's, not a recycled row's.
        val status = builder.build().findFirst()
        if(status != null){
            // Only ids 4, 5, 6, 8, 9 and 10 change the colour, and 8 and 10 share one. Any other
            // id keeps the reset colour.
            when (status.id) {
                4L -> {
                    viewHolder.senderText.setTextColor(ContextCompat.getColor(context, R.color.grey))
                }
                6L -> {
                    viewHolder.senderText.setTextColor(ContextCompat.getColor(context, R.color.grey_900))
                }
                5L -> {
                    viewHolder.senderText.setTextColor(ContextCompat.getColor(context, R.color.red_900))
                }
                8L -> {
                    viewHolder.senderText.setTextColor(ContextCompat.getColor(context, R.color.blue_900))
                }
                9L -> {
                    viewHolder.senderText.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
                }
                10L -> {
                    viewHolder.senderText.setTextColor(ContextCompat.getColor(context, R.color.blue_900))
                }
            }
        }


        view?.setOnClickListener {
            onItemClick(item, position)
        }

        return view
    }

    class PaymentViewHolder(root: View) {
        var senderText: TextView = root.findViewById(R.id.text_sender)
        var transactionText: TextView = root.findViewById(R.id.text_transaction)
        var statusText: TextView = root.findViewById(R.id.text_status)
        var dateText: TextView = root.findViewById(R.id.text_date)
        var amountText: TextView = root.findViewById(R.id.text_amount)
        /**
         * This is read once, when the holder is built from a freshly inflated row and before any
         * bind changes the colour, so it holds the layout's own colour state list.
         */
        val senderColors = senderText.textColors
    }

    open fun onItemClick(payment: Payment, position: Int) {

    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
