package app.consent;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one marker run.
 */
public final class EventLock {
    private final ReentrantLock lock = new ReentrantLock();

    public void acquire() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }
}
