package app.tasks;

import android.os.Handler;

import zw.co.instacash.app.signup.CreditActivity;
import zw.co.instacash.models.DB;

/**
 * Shows the credit details once the SMS load has finished; while it still runs, it checks again
 * half a second later through the handler.
 */
public final class ShowDetailsRunnable implements Runnable {
    public final CreditActivity activity;
    public final Handler handler;
    public final Runnable retry;

    public ShowDetailsRunnable(CreditActivity activity, Handler handler, Runnable retry) {
        this.activity = activity;
        this.handler = handler;
        this.retry = retry;
    }

    @Override
    public void run() {
        if (DB.INSTANCE.getLoading()) {
            handler.postDelayed(retry, 500);
        } else {
            activity.showDetails();
        }
    }
}
