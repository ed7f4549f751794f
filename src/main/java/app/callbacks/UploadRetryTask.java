package app.callbacks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.dispatch.EventStoreSection;

import java.util.Objects;

/**
 * Tries one upload attempt for a transport context and always runs onComplete afterwards.
 */
public final class UploadRetryTask implements Runnable {
	public final Uploader uploader;
	public final TransportContext context;
	public final int attempt;
	public final Runnable onComplete;

	public UploadRetryTask(Uploader uploader, TransportContext context, int attempt, Runnable onComplete) {
		this.uploader = uploader;
		this.context = context;
		this.attempt = attempt;
		this.onComplete = onComplete;
	}

	@Override
	public final void run() {
		Uploader uploader = this.uploader;
		TransportContext context = this.context;
		int attempt = this.attempt;
		Runnable onComplete = this.onComplete;
		// Fails fast with NullPointerException before any guarded work starts.
		Objects.requireNonNull(uploader);
		try {
			SynchronizationGuard guard = uploader.f;
			EventStore eventStore = uploader.c;
			Objects.requireNonNull(eventStore);
			// The event store section runs under the guard before the network check.
			guard.a(new EventStoreSection(eventStore));
			ConnectivityManager cm = (ConnectivityManager) uploader.a.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			// A missing active network counts as disconnected.
			boolean isActiveNetworkConnected = activeNetwork != null && activeNetwork.isConnected();
			if (isActiveNetworkConnected) {
				uploader.a(context, attempt);
			} else {
				// Without connectivity no upload is tried here; rescheduling runs under the same
				// guard.
				uploader.f.a(new RescheduleSection(uploader, context, attempt));
			}
		} catch (SynchronizationException e) {
			uploader.d.a(context, attempt + 1);
		} finally {
			onComplete.run();
		}
	}


}
