package app.contacts;

import handlers.CreditResponseHandler;
import x.Intrinsics;
import zw.co.instacash.api.Response;

public final class ResponseCallback implements CreditResponseHandler {
    /**
     * The response goes only to Intrinsics.e; no field or view is changed here.
     */
    @Override
    public void a(Response response) {
        Intrinsics.e(response, "response");
    }
}
