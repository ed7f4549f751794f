/*
 * Passes each credit response, together with the activity, to a DispatchTask run through
 * runOnUiThread, so the response is handled on the activity's UI thread; a null response fails the
 * Kotlin parameter check first.
 */
package app.signup;

import app.listeners.CreditResponseHandler;
import app.callbacks.DispatchTask;
import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.api.Response;
import zw.co.instacash.app.signup.CreditActivity;

public final class CreditResponseListener implements CreditResponseHandler {

    public CreditResponseListener(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        activity.runOnUiThread(new DispatchTask(response, activity));
    }

    public final CreditActivity activity;
}
