/*
 * Sends each app request to the server through ApiManager and turns every outcome into one call on
 * an ApiCallback: onSuccess with the parsed ApiResponse, or onError with an Error. Each public
 * method checks its arguments and picks an API. Login, registration, password reset and
 * verification use noAuthApi; every other call uses authApi with the access token read from
 * Session. The method then enqueues the call with a callback built by getCallback. That callback
 * saves every successful response into Session before telling the listener, and later requests
 * read their access token and FCM token back from Session.
 */
package zw.co.instacash.api;

import android.util.Log;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ApiHelper {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The token is read from Session on every request, not cached here, so each call sends
         * whatever token Session holds at that moment.
         */
        private final String getAccessToken() {
            return Session.Companion.getAccessToken();
        }

        /**
         * Builds a fresh Retrofit callback for one request. Its error codes follow one pattern: -1
         * when no usable reply arrived, the HTTP status for non-2xx replies, and the server's own
         * code when the body reports failure.
         */
        private final Callback<ApiResponse> getCallback(final ApiCallback listener) {
            return new Callback<ApiResponse>() {

                // Retrofit lands here when no HTTP response could be used, for example after a
                // timeout, a refused connection or a body Gson could not parse. There is no status
                // code, so -1 marks the failure.
                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    Log.e("LENDAPP", Intrinsics.stringPlus("Request Failed ", t.getMessage()));
                    Error e = new Error();
                    e.setCode(-1);
                    e.setMessage(t.getMessage());
                    listener.onError(e);
                }

                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // This is the HTTP check (status 200 to 299). The body's own isSuccessful
                    // below is a separate flag, so a 200 reply can still end in onError.
                    if (response.isSuccessful()) {
                        Log.i("LENDAPP", "Got Successful Response");
                        ApiResponse resource = response.body();
                        // body() is null when a 2xx reply has nothing to convert, such as a 204,
                        // and that case is reported as code -1.
                        if (resource != null) {
                            if (resource.isSuccessful()) {
                                // The save comes before onSuccess, so anything the listener reads
                                // from Session already reflects this response. Every successful
                                // reply from any endpoint passes through here.
                                Session.Companion.save(resource);
                                listener.onSuccess(resource);
                            } else {
                                // The server answered at HTTP level but reported failure in the
                                // body, and its code and message are passed on unchanged.
                                Error e = new Error(resource.getCode(), resource.getMessage());
                                listener.onError(e);
                            }
                        } else {
                            Error e = new Error(-1, "No Data Received");
                            listener.onError(e);
                        }
                    } else {
                        Log.e("LENDAPP", "Request Not Successful");
                        // The error body of a non-2xx reply is not run through the Gson converter,
                        // and here it is read only to be logged.
                        ResponseBody responseBody = response.errorBody();
                        String data = null;
                        try {
                            if (responseBody != null) {
                                // readUtf8 reads the stream to its end, so the error body is
                                // consumed here and cannot be read a second time.
                                data = responseBody.source().readUtf8();
                            }
                            Intrinsics.checkNotNull(data);
                            Log.e("LENDAPP", data);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            String message = e1.getMessage();
                            Intrinsics.checkNotNull(message);
                            Log.e("LENDAPP", message);
                        }
                        // The listener gets the HTTP status and the status line's reason text, for
                        // example code 404 for a missing resource, not the body text logged above.
                        Error e = new Error();
                        e.setCode(response.code());
                        e.setMessage(response.message());
                        listener.onError(e);
                    }
                }
            };
        }

        public final void acceptLoanRequest(ApiCallback listener, long loan_id, long lender_account_id) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // enqueue returns at once, and the outcome reaches the listener later through the
            // shared callback on the main thread.
            ApiManager.Companion.authApi(getAccessToken()).acceptLoanRequest(loan_id, lender_account_id).enqueue(getCallback(listener));

        }

        public final void cancelLoanOffer(ApiCallback listener, long loan_id) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ApiManager.Companion.authApi(getAccessToken()).cancelLoanOffer(loan_id).enqueue(getCallback(listener));

        }

        public final void cancelLoanRequest(ApiCallback listener, long loan_id) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ApiManager.Companion.authApi(getAccessToken()).cancelLoanRequest(loan_id).enqueue(getCallback(listener));

        }

        // type 1 confirms a disbursement, any other type a repayment
        public final void confirmReceipt(ApiCallback listener, long payment_id, long type) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            if (type == 1L) {
                ApiManager.Companion.authApi(getAccessToken()).receiveDisbursement(payment_id).enqueue(getCallback(listener));
            } else {
                ApiManager.Companion.authApi(getAccessToken()).receiveRepayment(payment_id).enqueue(getCallback(listener));
            }
        }

        public final void createAccount(ApiCallback listener, long bank_id, String branch, String accountNumber) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(branch, "branch");
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            ApiManager.Companion.authApi(getAccessToken()).createAccount(bank_id, branch, accountNumber).enqueue(getCallback(listener));
        }

        /**
         * The double amount is sent as Java's text form of the number, so 250.5 goes out as
         * "250.5" and 500 as "500.0".
         */
        public final void disburseLoan(ApiCallback listener, long loan_id, String transDate, long status_id, long lender_account_id, double amount) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(transDate, "transDate");
            ApiManager.Companion.authApi(getAccessToken()).disburseLoan(loan_id, transDate, status_id, lender_account_id, amount).enqueue(getCallback(listener));
        }

        public final void hideAccount(ApiCallback listener, long account_id) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ApiManager.Companion.authApi(getAccessToken()).hideAccount(account_id).enqueue(getCallback(listener));
        }

        public final void login(ApiCallback listener, String phone, String pin, String fid, String os, int app_version, int os_version, String device, String brand, String model) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(pin, "pin");
            Intrinsics.checkNotNullParameter(fid, "fid");
            Intrinsics.checkNotNullParameter(os, "os");
            Intrinsics.checkNotNullParameter(device, "device");
            Intrinsics.checkNotNullParameter(brand, "brand");
            Intrinsics.checkNotNullParameter(model, "model");
            // The pin is sent in the form field named password. The FCM token comes from Session,
            // not from the caller, and the request carries no Authorization header.
            ApiManager.Companion.noAuthApi().login(phone, pin, fid, os, app_version, os_version, device, brand, model, Session.Companion.getFcmToken()).enqueue(getCallback(listener));

        }

        public final void register(ApiCallback listener, String email, String token, String gender, String firstName, String lastName, String idNumber, String dob, String password, String fid, String os, int app_version, int os_version, String device, String brand, String model) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(gender, "gender");
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(idNumber, "idNumber");
            Intrinsics.checkNotNullParameter(dob, "dob");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(fid, "fid");
            Intrinsics.checkNotNullParameter(os, "os");
            Intrinsics.checkNotNullParameter(device, "device");
            Intrinsics.checkNotNullParameter(brand, "brand");
            Intrinsics.checkNotNullParameter(model, "model");
            // Besides the caller's fields, the FCM token and referral code are read from Session
            // at send time. If either is null, Retrofit leaves that field out of the form.
            ApiManager.Companion.noAuthApi().register(email, token, gender, firstName, lastName, idNumber, dob, password, fid, os, app_version, os_version, device, brand, model, Session.Companion.getFcmToken(), Session.Companion.getReferralCode()).enqueue(getCallback(listener));

        }

        public final void registerNotification(ApiCallback listener, String token) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(token, "token");
            ApiManager.Companion.authApi(getAccessToken()).registerNotification(token).enqueue(getCallback(listener));
        }

        public final void repayLoan(ApiCallback listener, long loan_id, String transDate, long status_id, double amount) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(transDate, "transDate");
            ApiManager.Companion.authApi(getAccessToken()).repayLoan(loan_id, transDate, status_id, amount).enqueue(getCallback(listener));
        }

        /**
         * Duration, principal and interest travel as whole numbers, unlike the double amounts used
         * for disbursement and repayment.
         */
        public final void requestLoan(ApiCallback listener, long account_id, int duration, int principal, int interest) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ApiManager.Companion.authApi(getAccessToken()).requestLoan(account_id, duration, principal, interest).enqueue(getCallback(listener));
        }

        public final void resetPassword(ApiCallback listener, String token, String pin, String fid, String os, int app_version, int os_version, String device, String brand, String model) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(pin, "pin");
            Intrinsics.checkNotNullParameter(fid, "fid");
            Intrinsics.checkNotNullParameter(os, "os");
            Intrinsics.checkNotNullParameter(device, "device");
            Intrinsics.checkNotNullParameter(brand, "brand");
            Intrinsics.checkNotNullParameter(model, "model");
            // As in login, the pin goes in the password field, but no FCM token is sent.
            ApiManager.Companion.noAuthApi().resetPassword(token, pin, fid, os, app_version, os_version, device, brand, model).enqueue(getCallback(listener));

        }

        /**
         * Both values go into the GET query string, URL-encoded, rather than into a form body.
         */
        public final void sync(ApiCallback listener, String lastSynced, String fid) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(lastSynced, "lastSynced");
            Intrinsics.checkNotNullParameter(fid, "fid");
            ApiManager.Companion.authApi(getAccessToken()).sync(lastSynced, fid).enqueue(getCallback(listener));
        }

        /**
         * The RequestBody is sent as the caller built it, without passing through the Gson
         * converter.
         */
        public final void upload(ApiCallback listener, RequestBody data) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(data, "data");
            ApiManager.Companion.authApi(getAccessToken()).upload(data).enqueue(getCallback(listener));
        }

        /**
         * No Authorization header is sent, and the token travels as a query parameter in the URL.
         */
        public final void verify(ApiCallback listener, String token) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(token, "token");
            ApiManager.Companion.noAuthApi().verify(token).enqueue(getCallback(listener));
        }
    }
}
