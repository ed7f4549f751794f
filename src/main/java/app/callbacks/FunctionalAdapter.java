/*
 * Packs many two-value callbacks into one class. Each constructor stores its two arguments as
 * first and second and sets a kind, and the interface method the caller invokes casts them back.
 * Paired callbacks of one type are chained so that first runs before second with the same
 * arguments, and a bi-function's result is fed to the function in second. Single-callback kinds
 * bind the stored second argument to a commons-lang helper, so the callback can run as a runnable,
 * boolean supplier or supplier. Callers may only invoke the interface method that fits the
 * constructor they used, because every method casts first and second unchecked.
 */
package app.callbacks;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.commons.lang3.function.FailableSupplier;

public final class FunctionalAdapter implements
 SynchronizationGuard.CriticalSection,
 Deferred.DeferredHandler,
 TransportScheduleCallback,
 Functions.FailableRunnable,
 FailableBooleanSupplier,
 Functions.FailableSupplier,
 FailableRunnable,
 FailableSupplier,
 FailableBiConsumer,
 FailableBiFunction,
 FailableConsumer,
 FailableDoubleConsumer,
 FailableIntConsumer,
 FailableLongConsumer
 {

    /**
     * Hold the constructor arguments in order. Their types depend on kind; for example, kind 0
     * holds an uploader and its context.
     */
    public final Object first, second;

	// Selects which wrapped operation this instance performs.
	public final int kind;

	public FunctionalAdapter(Uploader first, TransportContext second) {
		kind = 0;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 0. Runs as a guarded critical section and uploads this context's events, as the
	 * uploader does (its event store is private to it).
	 */
	@Override
    public Object execute() {
        Uploader uploader = (Uploader) first;
        TransportContext context = (TransportContext) this.second;
        // Passes attempt number 1 and a no-op completion runnable, so nothing is notified when the
        // upload ends. Returns null as the section's result.
        uploader.upload(context, 1, () -> { });
        return null;
    }

	public FunctionalAdapter(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
		kind = 1;
		this.first = first;
		this.second = second;
	}

	@Override
    public void handle(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;

        // Both handlers receive the same provider, first then second. If the first throws, the
        // second is never called.
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

	public FunctionalAdapter(TaskCompletionSource first, CrashlyticsReportWithSessionId second) {
		kind = 2;
		this.first = first;
		this.second = second;
	}

	@Override
    public void onSchedule(Exception e) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
        CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) this.second;

        // A null exception means scheduling succeeded, so the task completes with the stored
        // report; otherwise it fails with e. The try variants leave an already-completed task
        // unchanged instead of throwing.
        if (e != null) {
            taskCompletionSource.trySetException(e);
        } else {
            taskCompletionSource.trySetResult(report);
        }
    }

	public FunctionalAdapter(Functions.FailableConsumer first, Object second) {
		kind = 3;
		this.first = first;
		this.second = second;
	}

	@Override
    public void run() throws Throwable {
        // Kind 3 goes through the older Functions helper. Every other kind goes through Failable,
        // which fits kind 7 (a consumer plus its argument); for example, kind 7 calls
        // first.accept(second).
        if (kind != 3) {
            Failable.accept((FailableConsumer<Object, ? extends Throwable>) first, second);
            return;
        }

        Functions.accept((org.apache.commons.lang3.Functions.FailableConsumer<Object, Throwable>) first, second);
    }

	public FunctionalAdapter(Functions.FailablePredicate first, Object second) {
		kind = 4;
		this.first = first;
		this.second = second;
	}

	@Override
    public boolean getAsBoolean() throws Throwable {

        // Kind 4 uses Functions.test. Other kinds go through Failable.test, which fits kind 6, and
        // return first's test of second.
        if (kind != 4) {
            return Failable.test((FailablePredicate) first, second);
        }

        return Functions.test((org.apache.commons.lang3.Functions.FailablePredicate<Object, Throwable>) first, second);
    }

	public FunctionalAdapter(Functions.FailableFunction first, Object second) {
		kind = 5;
		this.first = first;
		this.second = second;
	}

	@Override
    public Object get() throws Throwable {

        // Kind 5 uses Functions.apply. Kind 8 goes through Failable.apply and returns first
        // applied to second.
        if (kind != 5) {
            return Failable.apply((FailableFunction) first, second);
        }

        return Functions.apply((org.apache.commons.lang3.Functions.FailableFunction<Object, Object, Throwable>) first, second);
    }

	public FunctionalAdapter(FailablePredicate first, Object second) {
		kind = 6;
		this.first = first;
		this.second = second;
	}

	public FunctionalAdapter(FailableConsumer first, Object second) {
		kind = 7;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 11 runs first, then second, on the same value; an exception from first skips second.
	 */
	@Override
    public void accept(Object obj) throws Throwable {
        ((FailableConsumer) first).accept(obj); ((FailableConsumer) this.second).accept(obj);
    }

	/**
	 * Kind 9 passes both values to first, then to second.
	 */
	@Override
    public void accept(Object obj, Object obj2) throws Throwable {
        ((FailableBiConsumer) first).accept(obj, obj2); ((FailableBiConsumer) this.second).accept(obj, obj2);
    }

	/**
	 * Each andThen override delegates to its interface's default, which yields a callback that
	 * runs this adapter and then the given one.
	 */
	@Override
    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return FailableBiConsumer.super.andThen(failableBiConsumer);
    }

	@Override
    public FailableBiFunction andThen(FailableFunction failableFunction) {
        return FailableBiFunction.super.andThen(failableFunction);
    }

	@Override
    public FailableConsumer andThen(FailableConsumer failableConsumer) {
        return FailableConsumer.super.andThen(failableConsumer);
    }

	@Override
    public FailableDoubleConsumer andThen(FailableDoubleConsumer failableDoubleConsumer) {
        return FailableDoubleConsumer.super.andThen(failableDoubleConsumer);
    }

	@Override
    public FailableIntConsumer andThen(FailableIntConsumer failableIntConsumer) {
        return FailableIntConsumer.super.andThen(failableIntConsumer);
    }

	@Override
    public FailableLongConsumer andThen(FailableLongConsumer failableLongConsumer) {
        return FailableLongConsumer.super.andThen(failableLongConsumer);
    }

	@Override
    public Object apply(Object obj, Object obj2) throws Throwable {
        // Kind 10 applies first to both arguments, then applies second to that result. For
        // example, if first adds and second doubles, apply(2, 3) gives 10.
        return ((FailableFunction) this.second).apply(((FailableBiFunction) first).apply(obj, obj2));
    }

	public FunctionalAdapter(FailableBiConsumer first, FailableBiConsumer second) {
		kind = 9;
		this.first = first;
		this.second = second;
	}

	public FunctionalAdapter(FailableBiFunction first, FailableFunction second) {
		kind = 10;
		this.first = first;
		this.second = second;
	}

	public FunctionalAdapter(FailableConsumer first, FailableConsumer second) {
		kind = 11;
		this.first = first;
		this.second = second;
	}

	public FunctionalAdapter(FailableDoubleConsumer first, FailableDoubleConsumer second) {
		kind = 12;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 8 is numbered out of order here. It is served by get().
	 */
	public FunctionalAdapter(FailableFunction first, Object second) {
		kind = 8;
		this.first = first;
		this.second = second;
	}

	public FunctionalAdapter(FailableIntConsumer first, FailableIntConsumer second) {
		kind = 13;
		this.first = first;
		this.second = second;
	}

	public FunctionalAdapter(FailableLongConsumer first, FailableLongConsumer second) {
		kind = 14;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kinds 12, 13 and 14 chain their two primitive consumers the same way kind 11 does: second
	 * runs only if first returns normally.
	 */
	@Override
	public void accept(double d) throws Throwable {
		((FailableDoubleConsumer) first).accept(d); ((FailableDoubleConsumer) this.second).accept(d);
	}

	@Override
	public void accept(int i) throws Throwable {
		((FailableIntConsumer) first).accept(i); ((FailableIntConsumer) this.second).accept(i);
	}

	@Override
	public void accept(long l) throws Throwable {
		((FailableLongConsumer) first).accept(l); ((FailableLongConsumer) this.second).accept(l);
	}



 }
