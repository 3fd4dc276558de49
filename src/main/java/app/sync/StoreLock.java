/*
 * Creates the shared store once at class load and gives it the write lock of a new read-write
 * lock.
 */
package app.sync;

import com.amap.api.col._3nsl.A7_2;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class StoreLock {

    public static final A7_2 store = new A7_2();

    static {
        //初始化读写锁
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        //读锁
        lock.readLock();
        store.k0_3 = lock.writeLock();
    }
}
