/*
 * Hosts four tabs in one container and swaps in a new fragment whenever a tab is chosen. After the
 * server sync finishes, and after the permission answers come back, the selected tab is built
 * again so that its fragment reads fresh data. If contacts or SMS access is missing, a prompt is
 * shown, and accepting it leads through onPromptConfirmed to the system request.
 */
package zw.co.instacash.app.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.borrow.handlers.DialogActionListener;
import app.borrow.handlers.DialogDismissListener;

import zw.co.instacash.R;
import zw.co.instacash.api.ApiCallback;
import zw.co.instacash.api.ApiHelper;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.borrow.LoansFragment;
import zw.co.instacash.app.lend.RequestsFragment;
import zw.co.instacash.app.views.ContactsFragment;
import zw.co.instacash.app.views.HomeFragment;

/**
 * The main screen (state 90): home keypad, loans, lend and contacts tabs. Opening it syncs with
 * the server so the tabs show the server's data.
 */
public class MainActivity extends BaseActivity {
    /**
     * Static, so other classes can reach the bottom bar; it holds the bar of the most recently
     * created main screen.
     */
    public static BottomNavigationView navigationView;

    public static BottomNavigationView getNavigationView() {
        return navigationView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigationView = findViewById(R.id.navigation);
        navigationView.setOnItemSelectedListener(item -> {
            show(item.getItemId());
            // Returning true lets the bar mark the item as selected, and sync and
            // onPermissionsAnswered later read it back through getSelectedItemId.
            return true;
        });
        findViewById(R.id.btn_profile).setOnClickListener(v -> Companion.launchActivity(this, ProfileActivity.class, null, null));
        // Fills the container at once, before the sync reply arrives.
        show(R.id.navigation_home);
        sync();
        if (!hasRequiredPermissions(this)) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle("Permissions")
                    .setMessage("Your contacts show which friends use the app, and your bank SMS keep your credit up to date.")
                    .setPositiveButton("Allow", new DialogActionListener(this))
                    .setNegativeButton("Later", DialogDismissListener.dismissMainNav)
                    .show();
        }
    }

    private void show(int tab) {
        // Any id other than the three listed, including navigation_home, gets HomeFragment.
        Fragment fragment = tab == R.id.navigation_loans ? new LoansFragment()
                : tab == R.id.navigation_lend ? new RequestsFragment()
                : tab == R.id.navigation_contacts ? new ContactsFragment()
                : new HomeFragment();
        // Commits right away and tolerates a saved state, so a late sync reply can still swap the
        // tab without an exception.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNowAllowingStateLoss();
    }

    /** Brings in what changed on the server, then shows the current tab again. */
    public void sync() {
        ApiHelper.Companion.sync(new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (!isDestroyed()) {
                    // Building the selected tab again makes a new fragment, which reads the data
                    // that the sync just stored.
                    show(navigationView.getSelectedItemId());
                }
            }

            @Override
            public void onError(zw.co.instacash.api.Error error) {
                // A failed sync is only logged, and the tab keeps whatever data it already shows.
                Session.Companion.log("MainActivity/sync", String.valueOf(error.getMessage()));
            }
        }, Session.Companion.getLastSynced(), Session.Companion.getFid());
    }

    /** The permissions prompt was accepted. */
    public void onPromptConfirmed() {
        // Asks for both permissions together, with REQUIRED_REQUEST, and the reply arrives in
        // BaseActivity.onRequestPermissionsResult.
        requestRequiredPermissions(this);
    }

    @Override
    protected void onPermissionsAnswered() {
        // Granted contacts or SMS access can change what a tab shows, so the tab is built again.
        show(navigationView.getSelectedItemId());
    }
}
