package zw.co.instacash.app.main;

import android.os.Bundle;
import android.widget.TextView;

import app.borrow.handlers.ViewActionListener;
import com.google.firebase.auth.FirebaseAuth;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.models.Config;

/**
 * The user's stored details, the way to their accounts, and leaving the session.
 */
public class ProfileActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ((TextView) findViewById(R.id.text_name)).setText(Config.Companion.get("USER_FIRST_NAME") + " " + Config.Companion.get("USER_LAST_NAME"));
        ((TextView) findViewById(R.id.text_phone)).setText(Config.Companion.get("USER_PHONE"));
        ((TextView) findViewById(R.id.text_email)).setText(Config.Companion.get("USER_EMAIL"));
        ((TextView) findViewById(R.id.text_id_number)).setText(Config.Companion.get("USER_NID"));
        findViewById(R.id.btn_accounts).setOnClickListener(v -> Companion.launchActivity(this, AccountsActivity.class, null, null));
        // Sign Out ends the session (no token, no Firebase user), then kind 2 opens Landing.
        ViewActionListener signOut = new ViewActionListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(v -> Session.Companion.logout(response -> signOut.onClick(v), null, FirebaseAuth.getInstance()));
    }
}
