package app.consent;

import android.content.Context;

import java.util.LinkedHashSet;

/**
 * Tracks one device state (network, a broadcast) for the work constraints. Listeners are added
 * and removed under lock; the tracker stops watching the system when the last one is removed.
 */
public abstract class StateTracker {
    public final Context context;
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();

    protected StateTracker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
