/*
 * Lists the session's accounts and opens AccountActivity either for a tapped account or, from the
 * add button, with no account. Every resume copies Session's account list into a LiveData whose
 * observer is a CallbackAdapter built on this activity.
 */
package zw.co.instacash.app.main;

import android.os.Bundle;
import android.widget.ListView;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.adapters.AccountAdapter;
import app.dispatch.CallbackAdapter;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.models.Account;

/**
 * The user's accounts; a tap shows one, the button adds one.
 */
public class AccountsActivity extends BaseActivity {
    public AccountAdapter adapter;
    private final MutableLiveData<List<Account>> accounts = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(R.string.title_accounts);
        adapter = new AccountAdapter() {
            @Override
            public void onItemClick(Account account, int position) {
                Bundle extras = new Bundle();
                // AccountActivity receives the tapped account's id as the ACCOUNT_ID extra, while
                // the add button below passes no extras at all.
                extras.putLong("ACCOUNT_ID", account.getId());
                Companion.launchActivity(AccountsActivity.this, AccountActivity.class, null, extras);
            }
        };
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        findViewById(R.id.fab_add).setOnClickListener(v -> Companion.launchActivity(this, AccountActivity.class, null, null));
        // With this activity as lifecycle owner, values set before the screen is started are
        // delivered once it starts, and the observer is dropped on destroy.
        accounts.observe(this, new CallbackAdapter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only in onCreate, lets changes made on AccountActivity
        // show when the user comes back.
        accounts.setValue(Session.Companion.getAccounts());
    }
}
