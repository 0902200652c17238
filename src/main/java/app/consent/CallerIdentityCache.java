package app.consent;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The process-wide cache of the binder caller check: this process's own identity, the service
 * package's identity, and a counter numbering the lookups.
 */
public final class CallerIdentityCache {
    public static volatile CallerIdentityCache instance;

    public final Context context;
    public final AtomicReference<IdentityEntry> cached = new AtomicReference<>();
    public final AtomicReference<IdentityEntry> serviceCached = new AtomicReference<>();
    public final AtomicInteger counter = new AtomicInteger();

    public CallerIdentityCache(Context context) {
        this.context = context;
    }
}
