/*
 * An OrderItemListener that answers every recursion with a fresh e5_2 of null, true and 1,
 * ignoring both arguments.
 */
package storage;

import com.amap.api.col._3nsl.e5_2;

public final class CountingLockFactory extends OrderItemListener {

    public CountingLockFactory(String name, StorageLock lock) {
        super(name, lock);
    }

    @Override
    public final e5_2 onRecursion(Object object, String string) {
        return new e5_2(null, true, 1);
    }
}
