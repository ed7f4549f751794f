package zw.co.instacash.app.main;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;

import app.callbacks.DeferredActionTask;
import app.dispatch.CallbackAdapter;

import zw.co.instacash.api.Session;

/**
 * The app's entry: checks the install referrer once, keeps the Firebase installation id, then
 * opens the screen of the saved state.
 */
public class LauncherActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(new CallbackAdapter(this));
        if (Session.Companion.getCheckedInstallReferrer()) {
            continueLaunch();
        } else {
            new DeferredActionTask(this).run();
        }
    }

    public void continueLaunch() {
        if (!isFinishing()) {
            navigator.navigate(this);
        }
    }

    /** The installation id, sent with login, registration, reset and sync. */
    public static void onTaskCompleted(LauncherActivity activity, Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            Session.Companion.setFid((String) task.getResult());
        }
    }
}
