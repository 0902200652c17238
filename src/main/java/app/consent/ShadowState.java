package app.consent;

import androidx.compose.runtime.snapshots.Snapshot;

/** Holds a snapshot of its own (value) and the closer that disposes it when the holder is dropped. */
public final class ShadowState {
    public final Snapshot value;
    public Function0 closer;

    public ShadowState(ShadowSnapshot snapshot) {
        this.value = snapshot.snapshot;
    }
}
