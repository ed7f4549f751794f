/*
 * Holds the behaviour shared by the app's screens, most of it reached through the single static
 * ActivityNavigator or through subclass overrides. screenOf maps a session state number to a
 * screen class, and navigate starts that screen and finishes the caller, so each sign-up step
 * replaces the one before it. The permission flow spans askPermissions, the dialog's dismiss
 * listener and onRequestPermissionsResult. Each path ends in the onPermissionsAnswered hook, and
 * the requestingPermissions flag decides which path reports. The progress dialog is kept in one
 * field so that at most one is shown at a time.
 */
package zw.co.instacash.app.main;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.borrow.handlers.DialogActionListener;
import app.borrow.handlers.DialogConfirmListener;
import app.contacts.ProgressDialogFragment;
import app.sync.FormatUtils;

import zw.co.instacash.R;
import zw.co.instacash.api.ApiCallback;
import zw.co.instacash.api.ApiHelper;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.models.Loan;

import zw.co.instacash.api.Session;
import zw.co.instacash.app.signup.CreditActivity;
import zw.co.instacash.app.signup.FirebaseAuthActivity;
import zw.co.instacash.app.signup.KycActivity;
import zw.co.instacash.app.signup.RegisterActivity;
import zw.co.instacash.app.signup.SecureAccountActivity;

/**
 * The base of the app's screens: routing by the session state, screen launches, the progress
 * dialog, field checks and the permissions the app needs.
 */
public class BaseActivity extends AppCompatActivity {
    // READ_SMS is asked for first and alone, then these.
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS};
    /**
     * Request codes that onRequestPermissionsResult uses to tell which request a reply belongs to.
     */
    public static final int READ_SMS_REQUEST = 8106;
    public static final int REQUIRED_REQUEST = 8107;

    /**
     * Both names point to the same navigator object, so subclasses may call either one.
     */
    public static final ActivityNavigator Companion = new ActivityNavigator();
    public static final ActivityNavigator navigator = Companion;

    /**
     * While this is true, closing the explanation dialog does not report an answer, which leaves
     * the call to onPermissionsAnswered to the system reply.
     */
    public boolean requestingPermissions;
    /**
     * The progress dialog now showing, or null when none is shown.
     */
    private DialogFragment progress;

    /**
     * Stateless helpers, so one shared instance serves every activity.
     */
    public static class ActivityNavigator {
        /** Opens the screen of the session state and closes the one it came from. */
        public void navigate(Activity activity) {
            // Calls finish, so Back does not return to the screen that routed away.
            navigate(activity, screenOf(Session.Companion.getState()), true, null);
        }

        public void navigateByState(Activity activity) {
            navigate(activity);
        }

        /**
         * Starts the given screen plainly, without a transition, and finishes the caller only when
         * finish is true.
         */
        public void navigate(Activity activity, Class<?> screen, boolean finish, Bundle extras) {
            Intent intent = new Intent(activity, screen);
            if (extras != null) {
                intent.putExtras(extras);
            }
            activity.startActivity(intent);
            if (finish) {
                activity.finish();
            }
        }

        /** Opens a screen with a scene transition while transitions work, else a plain start. */
        public void launchActivity(Activity activity, Class<?> screen, Bundle options, Bundle extras) {
            Intent intent = new Intent(activity, screen);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // If the animated start throws, transitions are switched off in Session for the rest
            // of the run, and the same intent is then started plainly below.
            if (Session.Companion.getEnableTransitions()) {
                try {
                    activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                    return;
                } catch (Exception exception) {
                    Session.Companion.setEnableTransitions(false);
                    Session.Companion.log("Launch/Exception", exception);
                }
            }
            activity.startActivity(intent);
        }

        /** Blinks the views to draw the eye to them. */
        public void highlightViews(View[] views) {
            for (View view : views) {
                // Each view fades from 0.2 to full opacity in 250 ms; a repeat count of 2 gives
                // three runs, so about 750 ms in all.
                Animation blink = new AlphaAnimation(0.2f, 1f);
                blink.setDuration(250);
                blink.setRepeatCount(2);
                view.startAnimation(blink);
            }
        }

        public void showMessage(Activity activity, String message) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /** The screen for each session state (see the routing table in the README). */
    public static Class<?> screenOf(int state) {
        // Example: state 51 falls through to SecureAccountActivity, and any unlisted value, such
        // as 0, opens LandingActivity.
        switch (state) {
            case 20: return FirebaseAuthActivity.class;
            case 40: return RegisterActivity.class;
            case 41: return KycActivity.class;
            case 42:
            case 50:
            case 51: return SecureAccountActivity.class;
            case 70: return CreditActivity.class;
            case 90: return MainActivity.class;
            default: return LandingActivity.class;
        }
    }

    /** Brings in what changed on the server, then runs the given step. */
    public void refreshFromServer(Runnable then) {
        // Asks only for changes since the session's last sync time, and sends the installation id
        // with the request.
        ApiHelper.Companion.sync(new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The reply may arrive after the screen has closed, so the follow-up step and the
                // toast run only while it still exists.
                if (!isDestroyed()) {
                    then.run();
                }
            }

            @Override
            public void onError(zw.co.instacash.api.Error error) {
                if (!isDestroyed()) {
                    Toast.makeText(BaseActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, Session.Companion.getLastSynced(), Session.Companion.getFid());
    }

    /** Fills the loan screen (activity_loan) with the loan's terms and parties. */
    public void showLoan(Loan loan, String title) {
        ((TextView) findViewById(R.id.text_title)).setText(title);
        ((TextView) findViewById(R.id.text_amount)).setText(FormatUtils.currencyFormat().format(loan.getPrincipal()));
        ((TextView) findViewById(R.id.text_status)).setText(loan.getStatusName());
        ((TextView) findViewById(R.id.text_details)).setText(getString(R.string.loan_details,
                loan.getBorrowerName(), String.valueOf(loan.getLenderName()), loan.getDuration(), loan.getInterest(),
                FormatUtils.currencyFormat().format(loan.getAmount()), FormatUtils.currencyFormat().format(loan.getBalance()),
                loan.getDueDate()));
    }

    /** Labels one of the loan screen's buttons and gives it its action. */
    protected void button(int id, int text, View.OnClickListener action) {
        // Each call replaces the button's earlier text and its earlier listener.
        android.widget.Button button = findViewById(id);
        button.setText(text);
        button.setOnClickListener(action);
    }

    /**
     * GONE frees the views' space in the layout, where INVISIBLE would keep it.
     */
    public static void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void showProgress(String message) {
        // Dismissing first keeps a single dialog, so a second call changes the message rather than
        // stacking two dialogs.
        hideProgress();
        progress = new ProgressDialogFragment(message);
        progress.show(getSupportFragmentManager(), "progress");
    }

    public void hideProgress() {
        if (progress != null) {
            // The loss-tolerant dismiss still works after the activity has saved its state, where
            // a plain dismiss would throw.
            progress.dismissAllowingStateLoss();
            progress = null;
        }
    }

    /** A blank field gets an error; true when none is blank. */
    public boolean validateFields(TextView[] fields) {
        // The loop does not stop at the first blank field, so every blank field is marked at once;
        // a field holding only spaces counts as blank.
        boolean valid = true;
        for (TextView field : fields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                field.setError("Field Required");
                valid = false;
            }
        }
        return valid;
    }

    public boolean hasReadSmsPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasRequiredPermissions(Activity activity) {
        // Stops at the first permission not granted; both READ_SMS and READ_CONTACTS must be
        // granted for true.
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestRequiredPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, REQUIRED_REQUEST);
    }

    /** Explains the permissions and asks for them; declining is told why they are needed. */
    public void askPermissions() {
        // The dialog cannot be cancelled, so the user must pick Allow or Deny.
        new MaterialAlertDialogBuilder(this)
                .setTitle("Permissions")
                .setMessage("Your credit is worked out from your bank's SMS, and friends to lend to come from your contacts.")
                .setPositiveButton("Allow", new DialogConfirmListener(this, this))
                .setNegativeButton("Deny", new DialogActionListener(this))
                .setCancelable(false)
                .setOnDismissListener(dialog -> {
                    // When the dialog closes without a system request pending, the answer is
                    // reported at once.
                    if (!requestingPermissions) {
                        onPermissionsAnswered();
                    }
                })
                .show();
    }

    /** Called once the permission requests are answered. */
    protected void onPermissionsAnswered() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Example: the reply to the SMS-only request grants READ_SMS while READ_CONTACTS is still
        // missing, so the full set is requested and this reply is not reported. If READ_SMS was
        // refused, the code falls through and reports.
        if (requestCode == READ_SMS_REQUEST && hasReadSmsPermission(this) && !hasRequiredPermissions(this)) {
            requestRequiredPermissions(this);
            return;
        }
        // The flag is cleared before the hook runs, so a later dialog dismissal can report again.
        requestingPermissions = false;
        onPermissionsAnswered();
    }
}
