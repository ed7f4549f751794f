/*
 * Supplies either the read or the write lock of one ReadWriteLock, chosen by the mode fixed at
 * construction. It goes through the raw Supplier interface, so callers must cast the result.
 */
package app.locks;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

public final class ReadLockSupplier implements Supplier {

    // mode 0 supplies the read lock, any other mode the write lock
    public final int mode;
    public final ReadWriteLock lock;

    public ReadLockSupplier(ReadWriteLock lock, int mode) {
        this.mode = mode;
        this.lock = lock;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return lock.readLock();
            default:
                return lock.writeLock();
        }
    }
}
