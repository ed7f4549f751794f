/*
 * Declares every server endpoint as a Retrofit method returning a Call of ApiResponse. ApiManager
 * turns it into a working proxy, and ApiHelper enqueues the calls. Most endpoints are POSTs with
 * URL-encoded form fields, verify and sync are GETs with query parameters, and upload posts a raw
 * body.
 */
package zw.co.instacash.api;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    @POST("/api/loan/request/accept")
    @FormUrlEncoded
    Call<ApiResponse> acceptLoanRequest(@Field("loan_id") long loan_id, @Field("lender_account_id") long lender_account_id);

    @POST("/api/loan/offer/cancel")
    @FormUrlEncoded
    Call<ApiResponse> cancelLoanOffer(@Field("loan_id") long loan_id);

    @POST("/api/loan/request/cancel")
    @FormUrlEncoded
    Call<ApiResponse> cancelLoanRequest(@Field("loan_id") long loan_id);

    /**
     * The disbursement and repayment receipts take the same payment_id field, and
     * ApiHelper.confirmReceipt chooses between them by type.
     */
    @POST("/api/disbursement/receive")
    @FormUrlEncoded
    Call<ApiResponse> receiveDisbursement(@Field("payment_id") long payment_id);

    @POST("/api/repayment/receive")
    @FormUrlEncoded
    Call<ApiResponse> receiveRepayment(@Field("payment_id") long payment_id);

    @POST("/api/account/create")
    @FormUrlEncoded
    Call<ApiResponse> createAccount(@Field("bank_id") long bank_id, @Field("branch") String branch, @Field("account_number") String account_number);

    /**
     * The double amount is written with Double.toString, so 1500.0 is sent as "1500.0" and ten
     * million as "1.0E7".
     */
    @POST("/api/payment/disburse")
    @FormUrlEncoded
    Call<ApiResponse> disburseLoan(@Field("loan_id") long loan_id, @Field("trans_date") String trans_date, @Field("status_id") long status_id, @Field("lender_account_id") long lender_account_id, @Field("amount") double amount);

    @POST("/api/account/hide")
    @FormUrlEncoded
    Call<ApiResponse> hideAccount(@Field("account_id") long account_id);

    @GET("/api/verify")
    Call<ApiResponse> verify(@Query("token") String token);

    @GET("/api/sync")
    Call<ApiResponse> sync(@Query("last_synced") String last_synced, @Query("fid") String fid);

    /**
     * The pin that ApiHelper.login receives is bound to the field named password here.
     */
    @POST("/api/login")
    @FormUrlEncoded
    Call<ApiResponse> login(@Field("phone") String phone, @Field("password") String password, @Field("fid") String fid, @Field("os") String os, @Field("app_version") int app_version, @Field("os_version") int os_version, @Field("device") String device, @Field("brand") String brand, @Field("model") String model, @Field("fcm_token") String fcm_token);

    @POST("/api/notification/register")
    @FormUrlEncoded
    Call<ApiResponse> registerNotification(@Field("token") String token);

    /**
     * The token sent here comes straight from ApiHelper.resetPassword's caller, and the pin again
     * maps to password.
     */
    @POST("/api/password/reset")
    @FormUrlEncoded
    Call<ApiResponse> resetPassword(@Field("token") String token, @Field("password") String password, @Field("fid") String fid, @Field("os") String os, @Field("app_version") int app_version, @Field("os_version") int os_version, @Field("device") String device, @Field("brand") String brand, @Field("model") String model);

    /**
     * Same loan_id, trans_date, status_id and amount layout as disburse, minus the lender account.
     */
    @POST("/api/payment/repay")
    @FormUrlEncoded
    Call<ApiResponse> repayLoan(@Field("loan_id") long loan_id, @Field("trans_date") String trans_date, @Field("status_id") long status_id, @Field("amount") double amount);

    @POST("/api/loan/request")
    @FormUrlEncoded
    Call<ApiResponse> requestLoan(@Field("account_id") long account_id, @Field("duration") int duration, @Field("principal") int principal, @Field("interest") int interest);

    /**
     * The referral_code and fcm_token fields are filled from Session by ApiHelper.register, not by
     * its caller.
     */
    @POST("/api/register")
    @FormUrlEncoded
    Call<ApiResponse> register(@Field("email") String email, @Field("token") String token, @Field("gender") String gender, @Field("first_name") String first_name, @Field("last_name") String last_name, @Field("id_number") String id_number, @Field("dob") String dob, @Field("password") String password, @Field("fid") String fid, @Field("os") String os, @Field("app_version") int app_version, @Field("os_version") int os_version, @Field("device") String device, @Field("brand") String brand, @Field("model") String model, @Field("fcm_token") String fcm_token, @Field("referral_code") String referral_code);

    @POST("/api/upload")
    Call<ApiResponse> upload(@Body RequestBody data);
}
