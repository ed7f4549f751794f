/*
 * A single shared click listener that switches the main screen's bottom navigation to the home
 * item, using a static accessor on MainActivity.
 */
package app.borrow.handlers;

import android.view.View;

import zw.co.instacash.R;
import zw.co.instacash.app.main.MainActivity;

public final class HomeNavigationListener implements View.OnClickListener {
    public static final HomeNavigationListener INSTANCE;

    static {
        INSTANCE = new HomeNavigationListener();
    }

    @Override
    public final void onClick(View view) {
        MainActivity.getNavigationView().setSelectedItemId(R.id.navigation_home);
    }
}
