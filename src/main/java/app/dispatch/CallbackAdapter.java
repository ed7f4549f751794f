/*
 * Adapts one object to many callback interfaces: each constructor records a kind code and a
 * target, and each interface method casts the target and, where several kinds share a method,
 * switches on kind to choose the behaviour. The behaviours include sending a gzip-compressed JSON
 * POST and turning the HTTP reply into a response record, grouping cursor rows into metadata sets,
 * and deleting crash report files once a report is enqueued. Others open a database or start a
 * transaction, apply phone-token sign-in results, and invert predicate answers. The adapter's own
 * fields are final, so every side effect lands in the target or in shared app state.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import internals.CctTransportBackend;
import internals.Metadata;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.signup.FirebaseAuthCallback;

import app.listeners.CreditResponseHandler;

import app.crash.SessionFileFilter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.EventListener;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableSupplier;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

import app.adapters.AccountAdapter;
import app.adapters.PaymentAdapter;

import androidx.lifecycle.Observer;

import zw.co.instacash.api.ApiHelper;
import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.AccountsActivity;
import zw.co.instacash.app.main.BaseActivity;
import zw.co.instacash.app.main.LauncherActivity;
import zw.co.instacash.app.receipts.ReceiptActivity;
import zw.co.instacash.app.signup.FirebaseAuthActivity;
import zw.co.instacash.app.signup.LoginActivity;
import zw.co.instacash.models.Config;

// Shared callback implementation; kind selects which target and behaviour is used.
public final class CallbackAdapter implements Function, SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler, Continuation, EventListener.Factory, FailableSupplier,
        Functions.FailableSupplier, FailableBiPredicate, FailableDoublePredicate,
        FailableIntPredicate, FailableLongPredicate, FailablePredicate, OnCompleteListener, Observer, Typed {
    /**
     * Code fixed by the constructor; the switch statements below read it to pick a branch, and
     * methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Wrapped object that each method casts to the type its kind implies; using an adapter through
     * a method that does not match its kind fails with ClassCastException at that cast.
     */
    public final Object target;

    @Override
    public Object apply(Object o) {
        // Checked exceptions such as IOException from openConnection, getResponseCode or new URL
        // are caught here and passed out unchanged through rethrow.
        try {
        switch (kind) {
            case 0: {
                CctTransportBackend backend = (CctTransportBackend) target;
                CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) o;
                Logging.d("CctTransportBackend", "Making request to: %s", request.url);
                HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes
                // from the backend instance.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(backend.readTimeout);
                connection.setDoOutput(true);
                // Redirects are not followed, so a 301, 302 or 307 reaches the redirect branch
                // below and its Location is handed back to the caller.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                // With the literal argument this yields the header value "datatransport/3.0.0
                // android/".
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.apiKey;
                // The API key header is sent only when the request carries a key; a null key
                // leaves it out.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                // Resources close in reverse order, so the gzip stream is closed and writes its
                // trailer before the connection stream closes.
                try (OutputStream outputStream = connection.getOutputStream();
                     OutputStream stream = new GZIPOutputStream(outputStream)) {
                    backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
                } catch (ConnectException | UnknownHostException e) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new CctTransportBackend.HttpResponse(500, null, 0L);
                } catch (EncodingException | IOException e) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new CctTransportBackend.HttpResponse(400, null, 0L);
                }
                // Reading the status waits for the server's reply; an IOException thrown here is
                // not caught by the branches above and leaves through the outer catch.
                int responseCode = connection.getResponseCode();
                Logging.i("CctTransportBackend", "Status Code: " + responseCode);
                Logging.i("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
                Logging.i("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    String location = connection.getHeaderField("Location");
                    // For example, a 302 with a Location header gives HttpResponse(302, thatUrl,
                    // 0); a missing Location makes new URL fail, and that exception leaves through
                    // rethrow.
                    return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                }
                if (responseCode != 200) {
                    // Any other non-200 status, such as 404, gives HttpResponse(404, null, 0)
                    // without reading the body.
                    return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                }
                // The body is gunzipped only when the response's Content-Encoding header is
                // exactly "gzip"; otherwise the raw stream is read.
                try (InputStream inputStream = connection.getInputStream();
                     InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                             ? new GZIPInputStream(inputStream) : inputStream) {
                    // The wait time comes from the parsed JSON and is returned with status 200 for
                    // the caller to delay its next request.
                    long nextRequestMillis = LogResponse.fromJson(
                            new BufferedReader(new InputStreamReader(stream))).getNextRequestWaitMillis();
                    return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                }
            }
            default: {
                // Kind 5: groups rows into the caller's map in place, keyed by the long in column
                // 0, with columns 1 and 2 forming each Metadata. For example, rows (5,"a","x") and
                // (5,"b","y") leave key 5 mapped to a set holding both entries.
                Map map = (Map) target;
                Cursor cursor = (Cursor) o;
                // Iteration starts from the cursor's current position, and the cursor is left open
                // for its owner to close.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(0);
                    // The long key is boxed to Long, so the lookup and the put below use the same
                    // key type.
                    Set set = (Set) map.get(key);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(key, set);
                    }
                    set.add(new Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
        }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            // Returns true only when task.isSuccessful() holds. In that case, every file the session filter
            // matches in the three persistence locations is deleted. The result of delete is not
            // checked, so a file that cannot be removed stays.
            case 7: {
                SessionReportingCoordinator coordinator = (SessionReportingCoordinator) target;
                boolean enqueued = false;
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger.getLogger().d(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.getSessionId()).toString());
                    CrashlyticsReportPersistence persistence = coordinator.reportPersistence;
                    SessionFileFilter filter = new SessionFileFilter(report.getSessionId());
                    for (File file : CrashlyticsReportPersistence.combineReportFiles(
                            CrashlyticsReportPersistence.getFilesInDirectory(persistence.priorityReportsDirectory, filter),
                            CrashlyticsReportPersistence.getFilesInDirectory(persistence.reportsDirectory, filter),
                            CrashlyticsReportPersistence.getFilesInDirectory(persistence.nativeReportsDirectory, filter))) {
                        file.delete();
                    }
                    enqueued = true;
                } else {
                    Logger logger = Logger.getLogger();
                    Exception exception = task.getException();
                    // The warning is written only when logger.canLog(5) holds; either way the method
                    // returns false.
                    if (logger.canLog(5)) {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                exception);
                    }
                }
                return enqueued;
            }
            default: {
                ((CountDownLatch) target).countDown();
                return null;
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        // Called once the deferred provider is available; the component it supplies is stored in
        // the proxy's holder so later lookups on the proxy can use it.
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) target;
        Logger.getLogger().d("Crashlytics native component now available.");
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 20: {
                // Kind 20: the activity's adapter is checked for null first, so a change that
                // arrives before the adapter exists is dropped.
                AccountAdapter adapter = ((AccountsActivity) target).adapter;
                if (adapter != null) {
                    adapter.setItems((List) o);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // Kind 22: replaces the receipt list with the observed value and redraws every
                // row.
                PaymentAdapter adapter = ((ReceiptActivity) target).adapter;
                adapter.setItems((List) o);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            // Kind 19 hands the task to the session logout callback, and kind 21 hands it to the
            // launcher's completion handler.
            case 19: Session.Companion.logoutCallback((CreditResponseHandler) target, task);
                return;
            case 21: LauncherActivity.onTaskCompleted((LauncherActivity) target, task);
                return;
            case 23: {
                FirebaseAuthActivity activity = (FirebaseAuthActivity) target;
                try {
                    // getResult throws when the task failed, so a failure lands in the catch
                    // below, shows the toast and logs the exception.
                    GetTokenResult result = (GetTokenResult) task.getResult();
                    if (task.isSuccessful() && result != null) {
                        String phoneToken = result.getToken();
                        // A null token throws here and is handled by the same catch as a failed
                        // task.
                        Objects.requireNonNull(phoneToken);
                        // The token is stored on the activity and in Config before verify runs,
                        // because the verify call reads it back from activity.token.
                        activity.token = phoneToken;
                        Config.Companion.set("PHONE_TOKEN", phoneToken);
                        activity.showProgress("Validating Mobile Number");
                        FirebaseAuthCallback callback = new FirebaseAuthCallback(activity);
                        ApiHelper.Companion.verify(callback, activity.token);
                    } else {
                        Toast.makeText(activity, "Verification Failed: Please try again", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "Verification Failed: Please try again", Toast.LENGTH_SHORT).show();
                    Session.Companion.log("FirebaseAuthActivity/getToken/Exception", e);
                }
                return;
            }
            // The failure UI shows when the task failed, the result is null or its token is
            // null. The progress bar is hidden and the login form shown again so the user can
            // retry.
            default: {
                LoginActivity activity = (LoginActivity) target;
                // Kind 24: the result is read only after a successful task, so getResult never
                // runs on a failed one.
                GetTokenResult result = task.isSuccessful() ? (GetTokenResult) task.getResult() : null;
                if (task.isSuccessful() && result != null) {
                    String phoneToken = result.getToken();
                    if (phoneToken != null) {
                        Config.Companion.set("PHONE_TOKEN", phoneToken);
                        // On success the session state is updated before navigation, and the early
                        // return skips the failure UI below.
                        Session.Companion.setState(51);
                        BaseActivity.Companion.navigate(activity);
                        return;
                    }
                }
                Toast.makeText(activity, "OTP Authentication Failed", Toast.LENGTH_SHORT).show();
                activity.binding.indeterminateBar.setVisibility(View.GONE);
                activity.binding.layoutLogin.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public Object produce() {
        switch (kind) {
            // Kind 3: returns the helper's writable database, which opens it if needed.
            case 3: return ((SQLiteOpenHelper) target).getWritableDatabase();
            // Kind 4: starts a transaction on the target database and returns null; the caller
            // must end that transaction itself.
            default: ((SQLiteDatabase) target).beginTransaction();
                return null;
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            // Kind 1: returns the event store's cleanUp result, boxed.
            case 1: return ((EventStore) target).cleanUp();
            default: {
                // Schedules work for every context that has events, as the initializer does.
                ((WorkInitializer) target).ensureContextsScheduled();
                return null;
            }
        }
    }

    @Override
    public FailableDoublePredicate and(final FailableDoublePredicate failableDoublePredicate) {
        // The and and or overloads for each predicate interface delegate to that interface's
        // default, combining this adapter with the given predicate.
        return FailableDoublePredicate.super.and(failableDoublePredicate);
    }

    @Override
    public FailableDoublePredicate or(final FailableDoublePredicate failableDoublePredicate) {
        return FailableDoublePredicate.super.or(failableDoublePredicate);
    }

    @Override
    public FailablePredicate and(final FailablePredicate failablePredicate) {
        return FailablePredicate.super.and(failablePredicate);
    }

    @Override
    public FailablePredicate or(final FailablePredicate failablePredicate) {
        return FailablePredicate.super.or(failablePredicate);
    }

    public FailableDoublePredicate negate_3() {
        // The numbered negate variants reach each interface's own default negate, because the
        // single negate() below returns a CallbackAdapter instead.
        return FailableDoublePredicate.super.negate();
    }

    public FailableBiPredicate negate_2() {
        return FailableBiPredicate.super.negate();
    }


    public FailableIntPredicate negate_4() {
        return FailableIntPredicate.super.negate();
    }

    public FailableLongPredicate negate_5() {
        return FailableLongPredicate.super.negate();
    }

    @Override
    public CallbackAdapter negate() {
        // Wraps this adapter as a kind-17 target, so the result's test(t) is !this.test(t); for a
        // kind-17 adapter that gives !!target.test(t), the target's own answer. The
        // CallbackAdapter return type fits every predicate interface's negate.
        return new CallbackAdapter((FailablePredicate) this);
    }

    @Override
    public boolean test(final double d) throws Throwable {
        // Each test overload returns the inverse of its target's answer, and exceptions from the
        // target propagate. For example, a target that returns true for 3 makes test(3) return
        // false.
        return !((FailableDoublePredicate) target).test(d);
    }

    @Override
    public boolean test(final int i) throws Throwable {
        return !((FailableIntPredicate) target).test(i);
    }

    @Override
    public boolean test(final long l) throws Throwable {
        return !((FailableLongPredicate) target).test(l);
    }

    @Override
    public boolean test(final Object t) throws Throwable {
        return !((FailablePredicate) target).test(t);
    }

    @Override
    public FailableBiPredicate and(final FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicate.super.and(failableBiPredicate);
    }

    @Override
    public FailableBiPredicate or(final FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicate.super.or(failableBiPredicate);
    }

    @Override
    public boolean test(final Object t, final Object u) throws Throwable {
        return !((FailableBiPredicate) target).test(t, u);
    }

    @Override
    public FailableIntPredicate and(final FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicate.super.and(failableIntPredicate);
    }

    @Override
    public FailableIntPredicate or(final FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicate.super.or(failableIntPredicate);
    }

    @Override
    public Type getType() {
        // Kind 18: hands back the wrapped Type.
        return (Type) target;
    }

    @Override
    public FailableLongPredicate and(final FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicate.super.and(failableLongPredicate);
    }

    @Override
    public FailableLongPredicate or(final FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicate.super.or(failableLongPredicate);
    }

    @Override
    public EventListener create(Call call) {
        // Kind 10: returns the same listener for every call, so one listener instance serves all
        // calls.
        return (EventListener) target;
    }

    @Override
    public Object get() throws Throwable {
        switch (kind) {
            // Kind 11 calls the commons Functions.FailableCallable; every other kind, meant for
            // 12, treats the target as a function-package FailableCallable.
            default: return ((FailableCallable) target).call();
            case 11: return ((Functions.FailableCallable) target).call();
        }
    }

    /**
     * Kinds pair with methods: 0 and 5 with apply, 1 and 2 with execute, 3 and 4 with produce, 6
     * with handle, 7 and 8 with then, and 10 with create. Likewise 11 and 12 go with get, 13 to 17
     * with test, 18 with getType, 20 and 22 with onChanged, and 19, 21, 23 and 24 with onComplete.
     */
    public CallbackAdapter(WorkInitializer target) {
        this.kind = 2;
        this.target = target;
    }
    public CallbackAdapter(SQLiteOpenHelper target) {
        this.kind = 3;
        this.target = target;
    }
    public CallbackAdapter(SQLiteDatabase target) {
        this.kind = 4;
        this.target = target;
    }
    public CallbackAdapter(Map target) {
        this.kind = 5;
        this.target = target;
    }
    public CallbackAdapter(EventStore target) {
        this.kind = 1;
        this.target = target;
    }
    public CallbackAdapter(CrashlyticsNativeComponentDeferredProxy target) {
        this.kind = 6;
        this.target = target;
    }
    public CallbackAdapter(SessionReportingCoordinator target) {
        this.kind = 7;
        this.target = target;
    }
    public CallbackAdapter(CountDownLatch target) {
        this.kind = 8;
        this.target = target;
    }
    public CallbackAdapter(CctTransportBackend target) {
        this.kind = 0;
        this.target = target;
    }
    public CallbackAdapter(EventListener target) {
        this.kind = 10;
        this.target = target;
    }
    public CallbackAdapter(Functions.FailableCallable target) {
        this.kind = 11;
        this.target = target;
    }
    public CallbackAdapter(FailableCallable target) {
        this.kind = 12;
        this.target = target;
    }
    public CallbackAdapter(FailableBiPredicate target) {
        this.kind = 13;
        this.target = target;
    }
    public CallbackAdapter(FailableDoublePredicate target) {
        this.kind = 14;
        this.target = target;
    }
    public CallbackAdapter(FailableIntPredicate target) {
        this.kind = 15;
        this.target = target;
    }
    public CallbackAdapter(FailableLongPredicate target) {
        this.kind = 16;
        this.target = target;
    }
    public CallbackAdapter(FailablePredicate target) {
        this.kind = 17;
        this.target = target;
    }
    public CallbackAdapter(Type target) {
        this.kind = 18;
        this.target = target;
    }
    public CallbackAdapter(CreditResponseHandler target) {
        this.kind = 19;
        this.target = target;
    }
    public CallbackAdapter(AccountsActivity target) {
        this.kind = 20;
        this.target = target;
    }
    public CallbackAdapter(LauncherActivity target) {
        this.kind = 21;
        this.target = target;
    }
    public CallbackAdapter(ReceiptActivity target) {
        this.kind = 22;
        this.target = target;
    }
    public CallbackAdapter(FirebaseAuthActivity target) {
        this.kind = 23;
        this.target = target;
    }
    public CallbackAdapter(LoginActivity target) {
        this.kind = 24;
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with its own type. The
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
}
