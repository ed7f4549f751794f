/*
 * Turns the numeric code of an authentication API reply into the next step, treating success and
 * error replies alike. Code 7 sets the session state to 50 and code 10 sets it to 40, and each
 * then asks the shared navigator to move on from this activity. Any other code shows the reply's
 * message in a long toast.
 */
package app.signup;

import android.widget.Toast;

import zw.co.instacash.api.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.app.signup.FirebaseAuthActivity;

public final class FirebaseAuthCallback implements ApiCallback {

    public FirebaseAuthCallback(FirebaseAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        int responseCode = response.getCode();
        switch (responseCode) {
            case 7:
                Session.Companion.setState(50);
                BaseActivity.navigator.navigate(this.activity);
                break;
            case 10:
                Session.Companion.setState(40);
                BaseActivity.navigator.navigate(this.activity);
                break;
            default:
                Toast.makeText(this.activity, response.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Reached after every branch, so the progress indicator is hidden whether the code
        // navigated or only showed a toast.
        this.activity.hideProgress();
    }


    @Override
    public void onError(zw.co.instacash.api.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        int errorCode = error.getCode();
        // Same mapping as onSuccess: an error carrying 7 or 10 still advances the flow rather than
        // showing its message.
        switch (errorCode) {
            case 7:
                Session.Companion.setState(50);
                BaseActivity.navigator.navigate(this.activity);
                break;
            case 10:
                Session.Companion.setState(40);
                BaseActivity.navigator.navigate(this.activity);
                break;
            default:
                Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
        }
        this.activity.hideProgress();
    }

    public final FirebaseAuthActivity activity;
}
