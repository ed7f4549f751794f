package zw.co.instacash.api;

/**
 * Told the outcome of one server call (see ApiHelper): onSuccess after the reply is stored,
 * onError with the server's code, the HTTP status, or -1.
 */
public interface ApiCallback {
    void onSuccess(ApiResponse response);

    void onError(Error error);
}
