/*
 * When run, queues a ShowDetailsRunnable on the activity's UI thread, handing it the activity, the
 * handler and this runnable itself.
 */
package app.signup;

import android.os.Handler;

import app.tasks.ShowDetailsRunnable;
import zw.co.instacash.app.signup.CreditActivity;

public final class CreditUiRunnable implements Runnable {

    public CreditUiRunnable(CreditActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ShowDetailsRunnable(activity, handler, this));
    }

    public final CreditActivity activity;

    public final Handler handler;
}
