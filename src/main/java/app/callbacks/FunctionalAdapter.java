package app.callbacks;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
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
import org.apache.commons.lang3.function.a_2;
import org.apache.commons.lang3.function.b_2;
import org.apache.commons.lang3.function.d_2;
import org.apache.commons.lang3.function.e_2;
import org.apache.commons.lang3.function.i_2;
import org.apache.commons.lang3.function.l_2;

/**
 * One tagged adapter for many callback interfaces. Each constructor stores two operands and a
 * kind, and only the methods matching that kind may be called. Every method casts first and second
 * to its own types, so a mismatched call fails with ClassCastException.
 */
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
     * Set once by each constructor; their runtime types depend on kind.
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
	 * Kind 0. Runs as a guarded critical section and returns what the uploader's event store
	 * yields for this context.
	 */
	@Override
    public Object execute() {
        Uploader uploader = (Uploader) first;
        TransportContext context = (TransportContext) this.second;
        return uploader.c.H(context);
    }

	public FunctionalAdapter(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
		kind = 1;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 1. Both handlers receive the same provider, first before second; if the first throws,
	 * the second is not called.
	 */
	@Override
    public void c(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;

        Deferred.DeferredHandler<Object> deferredHandler = OptionalProvider.c;
        firstHandler.c(provider);
        secondHandler.c(provider);
    }

	public FunctionalAdapter(TaskCompletionSource first, CrashlyticsReportWithSessionId second) {
		kind = 2;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 2. A null exception is the success path and passes the report itself to the task
	 * source; a non-null one passes only the exception.
	 */
	@Override
    public void b(Exception e) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
        CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) this.second;

        CrashlyticsReportJsonTransform transform = DataTransportCrashlyticsReportSender.c;
        if (e != null) {
            taskCompletionSource.a(e);
        } else {
            taskCompletionSource.b(report);
        }
    }

	public FunctionalAdapter(Functions.FailableConsumer first, Object second) {
		kind = 3;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 3 takes the Functions path; every other kind is treated as a FailableConsumer, which
	 * fits only kind 7.
	 */
	@Override
    public void run() {
        if (kind != 3) {
            Failable.b((FailableConsumer<Object, ? extends Throwable>) first, second);
            return;
        }

        Functions.a((org.apache.commons.lang3.Functions.FailableConsumer<Object, Throwable>) first, second);
    }

	public FunctionalAdapter(Functions.FailablePredicate first, Object second) {
		kind = 4;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 4 takes the Functions path; otherwise first must be a FailablePredicate, as for kind 6.
	 */
	@Override
    public boolean getAsBoolean() {

        if (kind != 4) {
            return Failable.q((FailablePredicate) first, second);
        }

        return Functions.d((org.apache.commons.lang3.Functions.FailablePredicate<Object, Throwable>) first, second);
    }

	public FunctionalAdapter(Functions.FailableFunction first, Object second) {
		kind = 5;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 5 takes the Functions path; otherwise first must be a FailableFunction, as for kind 8.
	 */
	@Override
    public Object get() {

        if (kind != 5) {
            return Failable.o((FailableFunction) first, second);
        }

        return Functions.l((org.apache.commons.lang3.Functions.FailableFunction<Object, Object, Throwable>) first, second);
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
	 * Kind 11. First and second are both FailableConsumers, and the value goes to the pair.
	 */
	@Override
    public void accept(Object obj) {
        d_2.c((FailableConsumer<Object, ? extends Throwable>) first, (FailableConsumer) this.second, obj);
    }

	@Override
    public void accept(Object obj, Object obj2) {
        a_2.c((FailableBiConsumer<Object, Object, ? extends Throwable>) first, (FailableBiConsumer) this.second, obj, obj2);
    }

	/**
	 * These andThen overloads pass this adapter as the left-hand operation, so only the overload
	 * matching the instance's kind gives a usable result.
	 */
	@Override
    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return a_2.a(this, failableBiConsumer);
    }

	@Override
    public FailableBiFunction andThen(FailableFunction failableFunction) {
        return b_2.a(this, failableFunction);
    }

	@Override
    public FailableConsumer andThen(FailableConsumer failableConsumer) {
        return d_2.a(this, failableConsumer);
    }

	@Override
    public FailableDoubleConsumer andThen(FailableDoubleConsumer failableDoubleConsumer) {
        return e_2.a(this, failableDoubleConsumer);
    }

	@Override
    public FailableIntConsumer andThen(FailableIntConsumer failableIntConsumer) {
        return i_2.a(this, failableIntConsumer);
    }

	@Override
    public FailableLongConsumer andThen(FailableLongConsumer failableLongConsumer) {
        return l_2.a(this, failableLongConsumer);
    }

	/**
	 * Kind 10. Pairs the bi-function in first with the function in second.
	 */
	@Override
    public Object apply(Object obj, Object obj2) {
        return b_2.c((FailableBiFunction<Object, Object, Object, ? extends Throwable>) first, (FailableFunction) this.second, obj, obj2);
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
	 * Numbered 8 although declared after kinds 9 to 12; kind values follow no declaration order.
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
	 * Kinds 12, 13 and 14 respectively; first and second are both consumers of the same primitive
	 * type.
	 */
	@Override
	public void accept(double d) {
		e_2.c((FailableDoubleConsumer<? extends Throwable>) first, (FailableDoubleConsumer) this.second, d);
	}

	@Override
	public void accept(int i) {
		i_2.c((FailableIntConsumer<? extends Throwable>) first, (FailableIntConsumer) this.second, i);
	}

	@Override
	public void accept(long l) {
		l_2.c((FailableLongConsumer<? extends Throwable>) first, (FailableLongConsumer) this.second, l);
	}



 }
