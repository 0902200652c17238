package app.consent;

import android.content.Context;

/** Reports the estimated size of a client's params in memory. */
public final class CacheSizeTask extends DeviceConfigAsyncWorker {
    public final MemoryState memoryState;

    public CacheSizeTask(Context context, MemoryState memoryState) {
        super(context);
        this.memoryState = memoryState;
    }
}
