package app.consent;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Opens and closes the nested snapshots in which derived values are computed.
 */
public abstract class SnapshotCloser {
    /** A snapshot nested in parent, keeping parent's read observer. */
    public static Snapshot openNested(Snapshot parent) {
        return new Snapshot(parent, parent != null ? parent.getReadObserver() : null);
    }

    /** Closes nested; the outer snapshot (a taken one) stays. */
    public static void closeSnapshots(Snapshot outer, Snapshot nested, Function1 observer) {
        if (nested != null && nested != outer) {
            nested.dispose();
        }
    }

    /** A callback that closes value when value is a snapshot opened for it. */
    public static Function0 closerFor(Object value) {
        return () -> {
            if (value instanceof Snapshot) {
                ((Snapshot) value).dispose();
            }
            return Unit.INSTANCE;
        };
    }
}
