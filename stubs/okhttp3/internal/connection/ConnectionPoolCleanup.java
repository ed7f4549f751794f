package okhttp3.internal.connection;

/**
 * Stand-in for OkHttp 3.14's connection-pool cleanup task (a private lambda; cleanup(long) is
 * package-private): runs cleanup passes until the pool has nothing left to clean.
 */
public final class ConnectionPoolCleanup {
    private ConnectionPoolCleanup() {
    }

    public static void run(RealConnectionPool pool) {
        while (true) {
            long waitNanos = pool.cleanup(System.nanoTime());
            if (waitNanos == -1) {
                return;
            }
            if (waitNanos > 0) {
                long waitMillis = waitNanos / 1000000L;
                synchronized (pool) {
                    try {
                        pool.wait(waitMillis, (int) (waitNanos - waitMillis * 1000000L));
                    } catch (InterruptedException ignored) {
                        // Woken early: clean again.
                    }
                }
            }
        }
    }
}
