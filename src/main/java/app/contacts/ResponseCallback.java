package app.contacts;

import app.listeners.CreditResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.api.Response;

public final class ResponseCallback implements CreditResponseHandler {
    /**
     * The response goes only to Intrinsics.checkNotNullParameter; no field or view is changed here.
     */
    @Override
    public void onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
