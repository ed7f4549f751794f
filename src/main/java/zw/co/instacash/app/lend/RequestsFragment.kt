/*
 * Shows the lender's side: the list holds Session.outgoingLoans and the text field shows the first
 * incoming request. View lookup and the binding lifecycle follow the same order as the borrower's
 * loans screen. Clicks go to FundsRequestClickListener. Kind 0 on the text field opens
 * pendingRequest through openLoanActivity, and kind 1 on the fab runs the lend-funds checks.
 * pendingRequest is nullable, is set in onViewCreated only when an incoming request exists, and is
 * read by the listener at click time.
 */
package zw.co.instacash.app.lend

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.adapters.LoanAdapter
import app.databinding.FragmentBinding
import app.lend.actions.FundsRequestClickListener
import app.lend.actions.RequestsFragmentLoanHandler
import app.sync.FormatUtils
import app.views.ViewLookup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import zw.co.instacash.R
import zw.co.instacash.api.Session
import zw.co.instacash.app.main.BaseActivity
import zw.co.instacash.models.Loan

class RequestsFragment : Fragment(R.layout.fragment_requests) {

    var adapter: LoanAdapter? = null
    /**
     * This is null until onViewCreated finds an incoming request. FundsRequestClickListener reads
     * it at click time and does nothing while it is null.
     */
    var pendingRequest: Loan? = null

    /**
     * This is non-null only between onCreateView and onDestroyView, and onViewCreated relies on it
     * with !!.
     */
    private var binding: FragmentBinding? = null

    /**
     * Status 8 opens LenderActivity; 6 and 7 open LendingActivity; 4 opens LendActivity; other
     * statuses start nothing.
     */
    fun openLoanActivity(loan: Loan) {
        // Whichever activity is launched receives the loan id under "LOAN_ID".
        val intent = Bundle()
        intent.putLong("LOAN_ID", loan.id)
        when (loan.statusId) {
            8L -> {
                BaseActivity.Companion.launchActivity(activity as Activity, LenderActivity::class.java, null, intent)
            }
            6L -> {
                BaseActivity.Companion.launchActivity(activity as Activity, LendingActivity::class.java, null, intent)
            }
            7L -> {
                BaseActivity.Companion.launchActivity(activity as Activity, LendingActivity::class.java, null, intent)
            }
            4L -> {
                BaseActivity.Companion.launchActivity(activity as Activity, LendActivity::class.java, null, intent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_requests, container, false)
        // id names the view being looked up, for the error below
        var id = R.id.fab_lend_funds
        // The lookups run in a fixed order, and the first missing view ends the chain while id
        // still names it for the exception.
        val fab = ViewLookup.findChild(view, R.id.fab_lend_funds) as ExtendedFloatingActionButton?
        if (fab != null) {
            id = R.id.field_processing
            val textField = ViewLookup.findChild(view, R.id.field_processing) as TextInputEditText?
            if (textField != null) {
                id = R.id.list_view
                val listView = ViewLookup.findChild(view, R.id.list_view) as ListView?
                if (listView != null) {
                    id = R.id.text_processing
                    val layout = ViewLookup.findChild(view, R.id.text_processing) as TextInputLayout?
                    if (layout != null) {
                        // As in the borrower screen, the root must be a RelativeLayout or this
                        // cast throws.
                        val fragmentBinding1 = FragmentBinding(view as RelativeLayout, fab, textField, listView, layout, 1)
                        binding = fragmentBinding1
                        Session.userId
                        return binding!!.root
                    }
                }
            }
        }
        // For example, a missing text_processing leaves id at R.id.text_processing, so the message
        // names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed views, and the next
        // onCreateView builds a new one.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // RequestsFragmentLoanHandler serves as the LoanAdapter, and it lists
        // Session.outgoingLoans.
        val loanAdapter = RequestsFragmentLoanHandler(this)
        adapter = loanAdapter
        val outgoing = Session.outgoingLoans
        loanAdapter.items = outgoing
        loanAdapter.notifyDataSetChanged()
        binding!!.listView.adapter = adapter

        // Both listeners hold this fragment, so they read pendingRequest and call openLoanActivity
        // on it when clicked.
        binding!!.textField.setOnClickListener(FundsRequestClickListener(this, 0))
        binding!!.fab.setOnClickListener(FundsRequestClickListener(this, 1))

        // This is the same list FundsRequestClickListener checks with first(), so the text field
        // and the fab's alert refer to the same request.
        val requests = Session.incomingRequests
        if (requests.isEmpty()) {
            BaseActivity.hideViews(binding!!.layout)

        } else {
            pendingRequest = requests.first()
            val currencyFormat = FormatUtils.currencyFormat()
            // pendingRequest was assigned just above, so the !! reads in this branch find a value.
            val amount = currencyFormat.format(pendingRequest!!.principal)
            val hint = pendingRequest!!.getStatusName()
            binding!!.layout.hint = hint
            // For example, principal 100 shows "Sending " plus the formatted 100, " to " and the
            // borrower name, with the status name as the hint.
            binding!!.textField.setText(String.format("Sending %s to %s", amount, pendingRequest!!.borrowerName))
        }
    }
}
