package app.callbacks;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;

import io.objectbox.BoxStore;

import java.util.Iterator;
import java.util.List;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

import app.dispatch.EventStoreSection;
import app.listeners.ReferrerListener;

import zw.co.instacash.api.Session;
import zw.co.instacash.app.main.LauncherActivity;

/**
 * Wraps one deferred action. The constructor's argument type fixes kind, and run casts target to
 * match.
 */
public final class DeferredActionTask implements Runnable {
	// Selects which deferred action this instance performs.
	public final int kind;
	public final Object target;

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

	public DeferredActionTask(i3.f_2 target) {
		kind = 3;
		this.target = target;
	}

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
		// Every constructor sets a kind from 0 to 10, so the default branch is never reached.
		switch (kind) {
			case 0 -> {
				WorkInitializer workInitializer = (WorkInitializer) target;
				workInitializer.d.a(new EventStoreSection(workInitializer));
			}
			case 1 -> {
				FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
				final Object lock = FirebaseInstallations.m;
				firebaseInstallations.b(false);
			}
			case 2 -> {
				// BoxStore.G is cleared only after this call returns; if the call throws, G keeps
				// its value.
				BoxStore.m((String) target, true);
				BoxStore.G = null;
			}
			case 3 -> {
				i3.f_2 publisher = (i3.f_2) target;
				// Results are read once, and the same list is handed to every subscriber.
				List curResults = publisher.o.d();
				for (Iterator iterator = publisher.q.iterator(); iterator.hasNext();) {
					j3.a_2 sub = (j3.a_2) iterator.next();
					sub.b(curResults);
				}
			}
			case 4 -> {
				RealConnectionPool realConnectionPool = (RealConnectionPool) target;
				RealConnectionPool.a(realConnectionPool);
			}
			case 5 -> {
				RealWebSocket realWebSocket = (RealWebSocket) target;
				RealWebSocket.a(realWebSocket);
			}
			case 6 -> Functions.e((Functions.FailableRunnable) target);
			case 7 -> ((TimedSemaphore) target).endOfPeriod();
			case 8 -> Failable.a((FailableRunnable) target);
			case 9 -> ((Session.Companion) null).syncOfflineCallback((Context) target);
			case 10 -> {
				LauncherActivity activity = (LauncherActivity) target;
				n1.b_2 client = new n1.b_2(activity);
				ReferrerListener listener = new ReferrerListener(client, activity);
				// When already connected, this reports 0 without binding again.
				if (client.b()) {
					s0.a_2.b("InstallReferrerClient", "Service connection is valid. No need to re-initialize.");
					listener.a(0);
				} else {
					// State 1 (connecting) and state 3 (closed) both report 3 and leave the state
					// unchanged.
					int state = client.a;
					if (state == 1) {
						s0.a_2.c("InstallReferrerClient", "Client is already in the process of connecting to the service.");
						listener.a(3);
					} else if (state == 3) {
						s0.a_2.c("InstallReferrerClient", "Client was already closed and can't be reused. Please create another instance.");
						listener.a(3);
					} else {
						s0.a_2.b("InstallReferrerClient", "Starting install referrer service setup.");
						// Stays 1 only if the Play Store version check below passes.
						int compatible = 1;
						Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
						intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
						List<ResolveInfo> services = client.b.getPackageManager().queryIntentServices(intent, 0);
						if (services != null && !services.isEmpty()) {
							ResolveInfo resolveInfo = services.get(0);
							ServiceInfo serviceInfo = resolveInfo.serviceInfo;
							if (serviceInfo != null) {
								String packageName = serviceInfo.packageName;
								String serviceName = serviceInfo.name;
								if ("com.android.vending".equals(packageName) && serviceName != null) {
									PackageManager packageManager = client.b.getPackageManager();
									versionCheck: {
										try {
											// A version code of 80837300 or more breaks out with
											// compatible still 1; a lower code or a missing
											// package falls through to 0.
											if (packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
												break versionCheck;
											}
										} catch (PackageManager.NameNotFoundException e) {
											compatible = 0;
										}

										compatible = 0;
									}

									if (compatible != 0) {
										Intent bindIntent = new Intent(intent);
										// The connection wraps the listener and is stored on the
										// client before binding.
										n1.b_2.b_3 connection = (n1.b_2.b_3) (client.d = client.new b_3(listener, null));

										boolean bound;
										try {
											// Flag 1 is Context.BIND_AUTO_CREATE.
											bound = client.b.bindService(bindIntent, connection, 1);
										} catch (SecurityException e) {
											s0.a_2.c("InstallReferrerClient", "No permission to connect to service.");
											client.a = 0;
											listener.a(4);
											return;
										}

										// A successful bind returns without calling the listener
										// here.
										if (bound) {
											s0.a_2.b("InstallReferrerClient", "Service was bonded successfully.");
											return;
										} else {
											s0.a_2.c("InstallReferrerClient", "Connection to service is blocked.");
											client.a = 0;
											listener.a(1);
											return;
										}
									}
								}

								// Reached when the service is not from com.android.vending, has no
								// name or fails the version check; reports 2.
								s0.a_2.c("InstallReferrerClient", "Play Store missing or incompatible. Version 8.3.73 or later required.");
								client.a = 0;
								listener.a(2);
								return;
							}
						}

						// Reached when no service resolves or the first match has no service info;
						// also reports 2.
						client.a = 0;
						s0.a_2.b("InstallReferrerClient", "Install Referrer service unavailable on device.");
						listener.a(2);
					}
				}
			}
			default -> {
			}
		}
	}
}
