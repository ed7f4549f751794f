/*
 * Handles the server's reply to registering a push token, saving the token to the session only
 * when the reply reports success.
 */
package zw.co.instacash.services;

import zw.co.instacash.api.ApiCallback;

import zw.co.instacash.api.ApiResponse;
import zw.co.instacash.api.Session;

public final class FcmTokenCallback implements ApiCallback {
    public final String token;

    public FcmTokenCallback(String token) {
        this.token = token;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // An unsuccessful reply leaves the session untouched.
        if (response.isSuccessful()) Session.Companion.setFcmToken(token);
    }

    @Override
    public void onError(zw.co.instacash.api.Error error) {
        // Nothing to do on failure.
    }
}
