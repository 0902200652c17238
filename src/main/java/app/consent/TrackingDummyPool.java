package app.consent;

import java.util.concurrent.atomic.AtomicLong;

/** A pool that keeps nothing but counts the bytes handed out and given back. */
public final class TrackingDummyPool extends DummyPool {
    public final AtomicLong allocatedBytes = new AtomicLong();
    public final AtomicLong releasedBytes = new AtomicLong();

    public TrackingDummyPool() {
        super(0);
    }

    @Override
    public byte[] get(int size) {
        byte[] array = super.get(size);
        allocatedBytes.addAndGet(array.length);
        return array;
    }

    @Override
    public void release(byte[] array) {
        if (array != null) {
            releasedBytes.addAndGet(array.length);
        }
    }
}
