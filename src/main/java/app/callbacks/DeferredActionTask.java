/*
 * Wraps one of eleven deferred actions in a Runnable. Each constructor records a kind number for
 * its argument's type and stores the argument as target. run switches on that kind, casts target
 * back and makes the matching call. No constructor sets a kind outside 0 to 10, so the empty
 * default branch is not reached.
 */
package app.callbacks;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;

import io.objectbox.BoxStoreFiles;
import io.objectbox.reactive.DataObserver;

import java.util.Iterator;
import java.util.List;

import okhttp3.internal.connection.ConnectionPoolCleanup;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriterLoop;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.apache.commons.lang3.concurrent.TimedSemaphorePeriods;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

import internals.QueryPublisher;
import app.listeners.ReferrerListener;

import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.LauncherActivity;

public final class DeferredActionTask implements Runnable {
	// Selects which deferred action this instance performs.
	public final int kind;
	/**
	 * Holds the constructor argument. Its runtime type must match kind, because run casts it
	 * without checking.
	 */
	public final Object target;

	/**
	 * A Context goes with kind 9 and is handed to the session's offline sync callback.
	 */
	public DeferredActionTask(Context target) {
		kind = 9;
		this.target = target;
	}

	public DeferredActionTask(WorkInitializer target) {
		kind = 0;
		this.target = target;
	}

	public DeferredActionTask(FirebaseInstallations target) {
		kind = 1;
		this.target = target;
	}

	public DeferredActionTask(QueryPublisher target) {
		kind = 3;
		this.target = target;
	}

	/**
	 * A String (kind 2) is passed as the path argument of the open-file check in run.
	 */
	public DeferredActionTask(String target) {
		kind = 2;
		this.target = target;
	}

	public DeferredActionTask(RealConnectionPool target) {
		kind = 4;
		this.target = target;
	}

	public DeferredActionTask(RealWebSocket target) {
		kind = 5;
		this.target = target;
	}

	public DeferredActionTask(Functions.FailableRunnable target) {
		kind = 6;
		this.target = target;
	}

	public DeferredActionTask(TimedSemaphore target) {
		kind = 7;
		this.target = target;
	}

	public DeferredActionTask(FailableRunnable target) {
		kind = 8;
		this.target = target;
	}

	public DeferredActionTask(LauncherActivity target) {
		kind = 10;
		this.target = target;
	}
	
	@Override
	public final void run() {
		// Kind numbers do not follow constructor order (Context is 9, String is 2), so a new kind
		// needs an unused number and its own case here.
		switch (kind) {
			case 0 -> {
				WorkInitializer workInitializer = (WorkInitializer) target;
				workInitializer.ensureContextsScheduled();
			}
			case 1 -> {
				FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
				// Getting the id makes the installation register or refresh it.
				firebaseInstallations.getId();
			}
			case 2 -> {
				// Waits until no store holds the file open any more.
				BoxStoreFiles.isFileOpenSync((String) target, true);
			}
			case 3 -> {
				QueryPublisher publisher = (QueryPublisher) target;
				// Runs the query once and hands that same result list to each registered observer
				// in iteration order. An observer that throws stops the remaining ones.
				List curResults = publisher.query.find();
				for (Iterator iterator = publisher.observers.iterator(); iterator.hasNext();) {
					DataObserver sub = (DataObserver) iterator.next();
					sub.onData(curResults);
				}
			}
			case 4 -> {
				RealConnectionPool realConnectionPool = (RealConnectionPool) target;
				ConnectionPoolCleanup.run(realConnectionPool);
			}
			case 5 -> {
				RealWebSocket realWebSocket = (RealWebSocket) target;
				WebSocketWriterLoop.run(realWebSocket);
			}
			// Kinds 6 and 8 take two distinct runnable interfaces, one from the older Functions
			// helper and one from Failable. Each helper lets run, which can declare no checked
			// exceptions, call code that may throw them.
			case 6 -> Functions.run((Functions.FailableRunnable) target);
			case 7 -> TimedSemaphorePeriods.endOfPeriod((TimedSemaphore) target);
			case 8 -> Failable.run((FailableRunnable) target);
			case 9 -> Session.Companion.syncOfflineCallback((Context) target);
			case 10 -> {
				LauncherActivity activity = (LauncherActivity) target;
				// Builds a new referrer client on each run, using the activity as its context.
				InstallReferrerClient client = InstallReferrerClient.newBuilder(activity).build();
				// The listener reads the referrer, ends the connection and continues the launch.
				client.startConnection(new ReferrerListener(client, activity));
			}
			default -> {
			}
		}
	}
}
