package app.consent;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A device-config client of this app. While one is open (instanceCount above zero) a normal
 * service push is not written to storage, so reads of a live client never see the store change
 * under them.
 */
public final class DeviceConfigClient implements AutoCloseable {
    public static final AtomicInteger instanceCount = new AtomicInteger();

    public final Context context;
    public final ParamsStore paramsMap = new ParamsStore();
    private boolean closed;

    public DeviceConfigClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instanceCount.incrementAndGet();
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            instanceCount.decrementAndGet();
        }
    }
}
