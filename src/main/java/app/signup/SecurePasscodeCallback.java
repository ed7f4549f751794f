/*
 * Handles the API reply for the passcode step. A successful reply sets the session state to 70 and
 * navigates on, while an unsuccessful one shows its message and highlights the passcode field and
 * next button. An error with code 11 sets the state to -1 and navigates. Any other error shows its
 * message, sets state 41, navigates, and then still highlights the two views on this activity.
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

public final class SecurePasscodeCallback implements ApiCallback {

	public SecurePasscodeCallback(SecureAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		Intrinsics.checkNotNullParameter(response, "response");
		if (response.isSuccessful()) {
			Session.Companion.setState(70);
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
					View[] views = new View[] { fieldPasscode,btnNext};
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
		// Code 11 skips the toast and the highlighting entirely.
		if (error.getCode() == 11) {
			Session.Companion.setState(-1);
			BaseActivity.navigator.navigate(this.activity);
		}
		else {
			Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
			// Unlike the success path, a general error also moves the session to state 41 and
			// calls navigate before the views are highlighted.
			Session.Companion.setState(41);
			BaseActivity.ActivityNavigator navigator = BaseActivity.navigator;
			SecureAccountActivity activity1 = this.activity;
			navigator.navigate(activity1);
			// The binding is read from this activity after navigate returns, so the highlighted
			// views are this activity's own passcode field and button.
			SecureAccountBinding binding = this.activity.binding;
			if (binding != null) {
				TextView fieldPasscode = binding.fieldPasscode;
				Intrinsics.checkNotNullExpressionValue(fieldPasscode, "binding.fieldPasscode");
				SecureAccountBinding binding2 = this.activity.binding;
				if (binding2 != null) {
					Button btnNext = binding2.btnNext;
					Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
					View[] views = new View[] { fieldPasscode,btnNext};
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
		// Reached on both error branches unless an unset binding threw first.
		this.activity.hideProgress();
	}

	public final SecureAccountActivity activity;
}
