package zw.co.instacash.services;

import android.util.Log;

import zw.co.instacash.api.ApiCallback;
import zw.co.instacash.api.ApiResponse;

/**
 * The result of a sync started by a push message. ApiHelper has already stored a successful reply
 * through Session.save; a failed sync waits for the next message.
 */
public final class SyncCallback implements ApiCallback {
    @Override
    public void onSuccess(ApiResponse response) {
        Log.d("NOTIFICATION_TAG", "Synced up to " + response.getLastSynced());
    }

    @Override
    public void onError(zw.co.instacash.api.Error error) {
        Log.w("NOTIFICATION_TAG", "Sync failed: " + error.getMessage());
    }
}
