package app.callbacks;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import app.signup.CreditUiRunnable;
import app.sms.SmsTaskListener;

import zw.co.instacash.api.Response;
import zw.co.instacash.app.main.LauncherActivity;
import zw.co.instacash.app.signup.CreditActivity;

import zw.co.instacash.models.DB;
import zw.co.instacash.models.Message;

/**
 * Runs one posted step; the constructor's argument types fix kind.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Context target, SmsTaskListener argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    // The SMS load's outcome, brought to the credit screen.
    public DispatchTask(Response target, CreditActivity argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    // The install referrer that the launch read.
    public DispatchTask(String target, LauncherActivity argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new CreditUiRunnable((CreditActivity) argument, handler));
                return;
            }
            case 2: {
                Log.i("REFERRER", (String) target);
                return;
            }
            // Reads the inbox messages of whitelisted senders since the newer of the last stored
            // message and three months ago, and stores each as a Message.
            default: {
                Context context = (Context) target;
                SmsTaskListener listener = (SmsTaskListener) argument;
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                    listener.onCancelled();
                    return;
                }
                List<String> senders = Arrays.asList(DB.INSTANCE.getWhitelist().split(","));
                long from = Math.max(DB.INSTANCE.getLastLoaded(), DB.INSTANCE.getMinDate());
                int loaded = 0;
                try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI,
                        new String[]{"address", "body", "date"}, "date > ?", new String[]{String.valueOf(from)}, "date ASC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        String address = cursor.getString(0);
                        if (senders.contains(address)) {
                            new Message(address, cursor.getString(1), false, false, cursor.getLong(2)).put();
                            loaded++;
                        }
                    }
                }
                if (loaded == 0) {
                    listener.onCancelled();
                } else {
                    listener.onSuccess(loaded + " messages loaded");
                }
            }
        }
    }
}
