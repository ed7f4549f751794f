package org.apache.commons.lang3.concurrent;

/**
 * Stand-in for commons-lang3's TimedSemaphore period task (endOfPeriod() is package-private in
 * 3.12): ends the semaphore's current period.
 */
public final class TimedSemaphorePeriods {
    private TimedSemaphorePeriods() {
    }

    public static void endOfPeriod(TimedSemaphore semaphore) {
        semaphore.endOfPeriod();
    }
}
