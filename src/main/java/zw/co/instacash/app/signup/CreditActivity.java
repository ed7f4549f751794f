/*
 * Reads the bank SMS and shows the available credit. Once READ_SMS is granted, or the permission
 * answers are in, DB.init runs with a CreditResponseListener. Continue sets state 90 before
 * routing, so the navigator opens the main screen.
 */
package zw.co.instacash.app.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.signup.CreditResponseListener;
import app.sync.FormatUtils;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.models.DB;

/**
 * After registration (state 70): reads the bank SMS into transactions, then shows the available
 * credit before the main screen.
 */
public class CreditActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
        findViewById(R.id.btn_continue).setOnClickListener(v -> {
            // The state is set before navigate, because screenOf reads it and maps 90 to
            // MainActivity.
            Session.Companion.setState(90);
            navigator.navigate(this);
        });
        // With SMS access already granted, the explanation dialog is skipped.
        if (hasReadSmsPermission(this)) {
            onPermissionsAnswered();
        } else {
            askPermissions();
        }
    }

    @Override
    protected void onPermissionsAnswered() {
        // Runs after the permission answers even when SMS access was refused; what DB.init then
        // does is up to DB.
        DB.INSTANCE.init(this, new CreditResponseListener(this));
    }

    public void showDetails() {
        ((TextView) findViewById(R.id.text_credit)).setText(FormatUtils.currencyFormat().format(Session.Companion.getCredit()));
        ((TextView) findViewById(R.id.text_status)).setText(R.string.credit_ready);
        // Continue is made visible only here, once the credit has been shown.
        findViewById(R.id.btn_continue).setVisibility(View.VISIBLE);
    }
}
