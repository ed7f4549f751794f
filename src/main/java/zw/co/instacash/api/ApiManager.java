/*
 * Builds the Retrofit proxies that ApiHelper calls, creating a new OkHttpClient and Retrofit for
 * every request. authApi uses getClient(accessToken), whose interceptor adds JSON Accept and
 * Content-Type headers plus a bearer token. noAuthApi uses getClient(), which adds only the JSON
 * headers. Both proxies read the base URL from Config, parse replies into ApiResponse with Gson,
 * deliver callbacks on the main thread, and allow 300 seconds for connecting and reading.
 */
package zw.co.instacash.api;

import com.google.gson.Gson;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import zw.co.instacash.models.Config;

public final class ApiManager {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * method(original.method(), original.body()) keeps the verb and body of the request
         * Retrofit built, so only the headers change.
         */
        private static final okhttp3.Response addAuthHeaders(String accessToken, Interceptor.Chain chain) throws IOException {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Request original = chain.request();
            // header() replaces any earlier value rather than adding a second one, so each request
            // carries one Accept, one Content-Type and one Authorization header. A token "abc"
            // becomes "Bearer abc".
            Request request = original.newBuilder().header("Accept", "application/json").header("Content-Type", "application/json").header("Authorization", Intrinsics.stringPlus("Bearer ", accessToken)).method(original.method(), original.body()).build();
            return chain.proceed(request);
        }

        /**
         * Same rewrite as addAuthHeaders without Authorization; only the client built by
         * getClient() uses it.
         */
        private static final okhttp3.Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            Request request = original.newBuilder().header("Accept", "application/json").header("Content-Type", "application/json").method(original.method(), original.body()).build();
            return chain.proceed(request);
        }

        /**
         * ApiHelper calls this once per request, so the token is fixed into that request's client
         * when the client is built, and a later change in Session affects only the next call.
         */
        public final ApiInterface authApi(String accessToken) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Retrofit.Builder restAdapter = new Retrofit.Builder();
            Retrofit.Builder builder = restAdapter;
            OkHttpClient okHttpClient = getClient(accessToken);
            Objects.requireNonNull(okHttpClient, "client == null");
            builder.client(okHttpClient);
            // Replies reach the callbacks on the main thread, as Retrofit does on a device.
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);

            String hostUrl = Config.Companion.get("HOST_URL");
            // When the configured HOST_URL is blank, the fixed default host is used
            // instead. Retrofit rejects a base URL whose path does not end in "/".
            String baseUrl = StringsKt.isBlank(hostUrl) ? "https://lender.example" : hostUrl;
            builder.baseUrl(baseUrl);
            Gson gson = new Gson();
            Retrofit.Builder builder1 = restAdapter;
            GsonConverterFactory factory = GsonConverterFactory.create(gson);
            builder1.addConverterFactory(factory);
            // create returns a dynamic proxy whose methods build Calls from ApiInterface's
            // annotations. Nothing is sent until a Call is enqueued.
            Object create = restAdapter.build().create(ApiInterface.class);
            Intrinsics.checkNotNullExpressionValue(create, "restAdapter.create(ApiInterface::class.java)");
            return (ApiInterface) create;
        }

        public final OkHttpClient getClient(final String accessToken) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            // BASIC logs only the request and response lines (method, URL, status and timing), not
            // headers or bodies.
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            OkHttpClient.Builder builder = httpClient;
            // The logger is added first, so it sees each request before the header interceptor
            // rewrites it, and sees the response after that interceptor returns.
            builder.addInterceptor(logger).addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    return ApiManager.Companion.addAuthHeaders(accessToken, chain);
                }
            });
            // Connect and read timeouts are 300 seconds each, and the write timeout stays at
            // OkHttp's default.
            builder.readTimeout(300L, TimeUnit.SECONDS);
            builder.connectTimeout(300L, TimeUnit.SECONDS);
            builder.readTimeout(300L, TimeUnit.SECONDS);
            return builder.build();
        }

        /**
         * Built the same way as authApi, except that the client adds no Authorization header.
         * ApiHelper uses it for login, register, resetPassword and verify.
         */
        public final ApiInterface noAuthApi() {
            Retrofit.Builder restAdapter = new Retrofit.Builder();
            Retrofit.Builder builder = restAdapter;
            OkHttpClient okHttpClient = getClient();
            Objects.requireNonNull(okHttpClient, "client == null");
            builder.client(okHttpClient);
            // Replies reach the callbacks on the main thread, as Retrofit does on a device.
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);

            String hostUrl = Config.Companion.get("HOST_URL");
            String baseUrl = StringsKt.isBlank(hostUrl) ? "https://lender.example" : hostUrl;
            builder.baseUrl(baseUrl);
            Gson gson = new Gson();
            Retrofit.Builder builder1 = restAdapter;
            GsonConverterFactory factory = GsonConverterFactory.create(gson);
            builder1.addConverterFactory(factory);
            Object create = restAdapter.build().create(ApiInterface.class);
            Intrinsics.checkNotNullExpressionValue(create, "restAdapter.create(ApiInterface::class.java)");
            return (ApiInterface) create;
        }

        /**
         * Token-free variant of getClient, with the same logger order and timeouts.
         */
        public final OkHttpClient getClient() {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            OkHttpClient.Builder builder = httpClient;
            builder.addInterceptor(logger).addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    return ApiManager.Companion.addJsonHeaders(chain);
                }
            });
            builder.readTimeout(300L, TimeUnit.SECONDS);
            builder.connectTimeout(300L, TimeUnit.SECONDS);
            builder.readTimeout(300L, TimeUnit.SECONDS);
            return builder.build();
        }
    }
}
