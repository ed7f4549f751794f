package app.callbacks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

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
		// Uploads the context's events when the network is up, else reschedules, then runs
		// onComplete; the uploader keeps its store, guard and scheduler to itself.
		uploader.upload(context, attempt, onComplete);
	}


}
