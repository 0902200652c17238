package app.consent;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Takes the current snapshot (the global one: state here has no isolation).
 */
public abstract class SnapshotTaker {
    public static Snapshot take() {
        return Snapshot.GLOBAL;
    }
}
