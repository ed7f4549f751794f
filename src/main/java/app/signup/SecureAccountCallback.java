/*
 * Handles the API reply for the secure-account step. A successful reply sets the session state to
 * 90 and asks the shared navigator to move on. An unsuccessful reply or an error shows the message
 * in a long toast and passes the passcode field and next button to the navigator's highlightViews.
 * The progress indicator is hidden at the end of each path that does not throw.
 */
package app.signup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import zw.co.instacash.api.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.SecureAccountBinding;
import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.app.signup.SecureAccountActivity;

public final class SecureAccountCallback implements ApiCallback {

	public SecureAccountCallback(SecureAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		Intrinsics.checkNotNullParameter(response, "response");
		// onSuccess means a reply arrived, not that it succeeded; isSuccessful separates the two,
		// and a failed reply is treated much like onError.
		if (response.isSuccessful()) {
			Session.Companion.setState(90);
			BaseActivity.navigator.navigate(this.activity);
		}
		else {
			Toast.makeText(this.activity, response.getMessage(), Toast.LENGTH_LONG).show();
			BaseActivity.ActivityNavigator navigator = BaseActivity.navigator;
			SecureAccountBinding binding = this.activity.binding;
			if (binding != null) {
				TextView fieldPasscode = binding.fieldPasscode;
				Intrinsics.checkNotNullExpressionValue(fieldPasscode, "binding.fieldPasscode");
				SecureAccountBinding binding2 = this.activity.binding;
				if (binding2 != null) {
					Button btnNext = binding2.btnNext;
					Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
					// Both views are read from the binding separately; each read repeats the
					// lateinit check, and an unset binding throws before hideProgress runs.
					View[] views = new View[] { fieldPasscode, btnNext };
					navigator.highlightViews(views);
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		this.activity.hideProgress();
	}

	@Override
	public void onError(zw.co.instacash.api.Error error) {
		Intrinsics.checkNotNullParameter(error, "error");
		Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
		BaseActivity.ActivityNavigator navigator = BaseActivity.navigator;
		SecureAccountBinding binding = this.activity.binding;
		if (binding != null) {
			TextView fieldPasscode = binding.fieldPasscode;
			Intrinsics.checkNotNullExpressionValue(fieldPasscode, "binding.fieldPasscode");
			SecureAccountBinding binding2 = this.activity.binding;
			if (binding2 != null) {
				Button btnNext = binding2.btnNext;
				Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
				View[] views = new View[] { fieldPasscode, btnNext };
				navigator.highlightViews(views);
				// Here hideProgress sits inside the binding checks, so it only runs once the views
				// have been highlighted.
				this.activity.hideProgress();
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	public final SecureAccountActivity activity;
}
