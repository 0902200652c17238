package androidx.compose.runtime.snapshots;

import app.consent.Function1;

/**
 * A state snapshot. State here has no isolation: every snapshot sees the current values, and a
 * nested snapshot only records its parent and the read observer it was opened with.
 */
public final class Snapshot {
    public static final Snapshot GLOBAL = new Snapshot(null, null);

    public final Snapshot parent;
    private final Function1 readObserver;
    private boolean disposed;

    public Snapshot(Snapshot parent, Function1 readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    public Function1 getReadObserver() {
        return readObserver;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }
}
