/*
 * Shows the borrower's loan list. It also shows the first outgoing request in a text field and
 * routes a tapped loan to a screen chosen by its status. onCreateView builds a FragmentBinding
 * from four required views. onViewCreated fills the list from Session.incomingLoans and sets
 * pendingRequest from Session.outgoingRequests. The binding lives from onCreateView to
 * onDestroyView, and every binding!! in onViewCreated depends on that order.
 */
package zw.co.instacash.app.borrow

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.adapters.LoanAdapter
import app.borrow.handlers.HomeNavigationListener
import app.borrow.handlers.LoanItemListener
import app.databinding.FragmentBinding
import app.sync.FormatUtils
import app.views.ViewLookup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import zw.co.instacash.R
import zw.co.instacash.api.Session
import zw.co.instacash.app.main.BaseActivity
import zw.co.instacash.models.Loan

class LoansFragment : Fragment(R.layout.fragment_loans) {

    /**
     * Holds the LoanItemListener created in onViewCreated and is null before then.
     */
    var adapter: LoanAdapter? = null

    /**
     * This is assigned in onViewCreated only when Session.outgoingRequests has an entry. If it has
     * none, the TextInputLayout is hidden instead.
     */
    lateinit var pendingRequest: Loan

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentBinding? = null

    /**
     * Puts the loan id under "LOAN_ID". Status 8 goes to BorrowerActivity, status 4, 6 or 7 goes
     * to BorrowingActivity, and any other status launches nothing.
     */
    fun openLoanActivity(loan: Loan) {
        val intent = Bundle()
        intent.putLong("LOAN_ID", loan.id)
        if (loan.statusId == 8L) {
            BaseActivity.Companion.launchActivity(activity as Activity, BorrowerActivity::class.java, null, intent)
        } else if (loan.statusId == 4L || loan.statusId == 6L
            || loan.statusId == 7L) {
            BaseActivity.Companion.launchActivity(activity as Activity, BorrowingActivity::class.java, null, intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_loans, container, false)
        // id names the view being looked up, for the error below
        var id = R.id.fab_request_funds
        // The lookups run in a fixed order, and the first missing view ends the chain while id
        // still names it.
        val fab = ViewLookup.findChild(view, R.id.fab_request_funds) as ExtendedFloatingActionButton?
        if (fab != null) {
            id = R.id.field_pending_request
            val textField = ViewLookup.findChild(view, R.id.field_pending_request) as TextInputEditText?
            if (textField != null) {
                id = R.id.list_view
                val listView = ViewLookup.findChild(view, R.id.list_view) as ListView?
                if (listView != null) {
                    id = R.id.text_pending_request
                    val layout = ViewLookup.findChild(view, R.id.text_pending_request) as TextInputLayout?
                    if (layout != null) {
                        // The inflated root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        val fragmentBinding1 = FragmentBinding(view as RelativeLayout, fab, textField, listView, layout, 0)
                        binding = fragmentBinding1
                        Session.userId
                        return binding!!.root
                    }
                }
            }
        }
        // For example, if list_view is absent, id was set to R.id.list_view just before, so the
        // exception message names that resource.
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
        // LoanItemListener serves as the LoanAdapter here, and it lists Session.incomingLoans.
        val loanAdapter = LoanItemListener(this)
        adapter = loanAdapter
        // A failure while filling the list or wiring the text field is logged under a fixed tag.
        // Setup then continues with the fab and the pending request below.
        try {
            val incoming = Session.incomingLoans
            loanAdapter.items = incoming
            loanAdapter.notifyDataSetChanged()
            binding!!.listView.adapter = adapter
            // The lambda reads pendingRequest when clicked, not now, so it sees the value assigned
            // further down.
            binding!!.textField.setOnClickListener { openLoanActivity(pendingRequest) }
        } catch (e: Exception) {
            Session.log("LoansFragment/Borrow/Exception", e)
        }

        binding!!.fab.setOnClickListener(HomeNavigationListener.INSTANCE)

        // Only the first outgoing request is shown.
        val requests = Session.outgoingRequests
        if (requests.isEmpty()) {
            BaseActivity.hideViews(binding!!.layout)
        } else {
            pendingRequest = requests.first()
            val currencyFormat = FormatUtils.currencyFormat()
            val amount = currencyFormat.format(pendingRequest.principal)
            val hint = pendingRequest.getStatusName()
            // The hint shows the request's status name. The field shows "Requesting " followed by
            // the currency-formatted principal.
            binding!!.layout.hint = hint
            binding!!.textField.setText(String.format("Requesting $amount"))
        }
    }
}
