/*
 * Creates the shared Logger once at class load and gives it the write lock of a new read-write
 * lock.
 */
package app.sync;

import V3.Logger;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class CacheLock {

    public static final Logger cache = new Logger();

    static {
        //初始化读写锁
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        //读锁
        lock.readLock();
        cache.writeLock = lock.writeLock();
    }
}
