package app.listeners;

import zw.co.instacash.api.Response;

/**
 * Told the outcome of a local task: the SMS load, a sign-out, an invitation.
 */
public interface CreditResponseHandler {
    void onResponse(Response response);
}
