/*
 * Lists other users' open requests. onResume queries the Loan box and pushes the result into a
 * LiveData, and an observer bound to this activity's lifecycle gets each list. The add button is
 * hidden.
 */
package zw.co.instacash.app.lend;

import android.os.Bundle;
import android.widget.ListView;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.adapters.RequestAdapter;
import app.lend.actions.RequestsLoanClickHandler;
import app.lend.actions.RequestsObserver;
import app.sync.ObjectBoxStores;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.Loan;
import zw.co.instacash.models.Loan_;

/**
 * Other users' open requests (no lender yet); a tap opens one to lend to.
 */
public class RequestsActivity extends BaseActivity {
    /**
     * It is built as RequestsLoanClickHandler, so that class is a RequestAdapter.
     */
    public RequestAdapter adapter;
    private final MutableLiveData<List<Loan>> requests = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(R.string.title_requests);
        hideViews(findViewById(R.id.fab_add));
        adapter = new RequestsLoanClickHandler(this);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        requests.observe(this, new RequestsObserver(this, 0));
    }

    @Override
    protected void onResume() {
        // Requeried on each resume, so returning from another screen shows current requests; the
        // query also requires status 4 and a set borrower. setValue is used directly because
        // onResume runs on the main thread.
        super.onResume();
        // Session.hasRequests' filter: no lender, another borrower, newest first.
        requests.setValue(ObjectBoxStores.LoanBox.query().isNull(Loan_.lenderId).notNull(Loan_.borrowerId)
                .notEqual(Loan_.borrowerId, Session.Companion.getUserId()).equal(Loan_.statusId, 4L)
                .orderDesc(Loan_.transDate).build().find());
    }
}
