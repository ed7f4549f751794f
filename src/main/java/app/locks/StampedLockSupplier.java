/*
 * Supplies a Lock view of one StampedLock, read or write according to the mode fixed at
 * construction. Like the StampedLock behind them, these views are not reentrant, so a thread must
 * not lock one twice.
 */
package app.locks;

import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

public final class StampedLockSupplier implements Supplier {
    // mode 0 supplies the read view, any other mode the write view
    public final int mode;
    public final StampedLock lock;

    public StampedLockSupplier(StampedLock lock, int mode) {
        this.mode = mode;
        this.lock = lock;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return lock.asReadLock();
            default:
                return lock.asWriteLock();
        }
    }
}
