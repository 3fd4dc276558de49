/*
 * A StorageLock whose lock and unlock do nothing. INSTANCE and SHARED are two distinct objects, so
 * identity comparisons tell them apart.
 */
package storage;

public final class NoOpLock implements StorageLock {

    public static final NoOpLock INSTANCE;
    public static final NoOpLock SHARED;

    static {
        INSTANCE = new NoOpLock();
        SHARED = new NoOpLock();
    }

    @Override
    public void lock() {}

    @Override
    public void unlock() {}
}
