package app.consent;

import androidx.compose.runtime.snapshots.Snapshot;

/** A snapshot opened apart from the global one, for a holder that keeps its own state. */
public final class ShadowSnapshot {
    public final Snapshot snapshot;

    private ShadowSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** A snapshot nested depth levels below the global snapshot (state here has no isolation). */
    public static ShadowSnapshot create(int depth) {
        Snapshot snapshot = Snapshot.GLOBAL;
        for (int i = 0; i < depth; i++) {
            snapshot = new Snapshot(snapshot, null);
        }
        return new ShadowSnapshot(snapshot);
    }
}
