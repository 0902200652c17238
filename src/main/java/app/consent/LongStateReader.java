/*
 * Returns the state's current value as a primitive long, with no boxing.
 */
package app.consent;

import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

/**
 * Reads a long state.
 */
public abstract class LongStateReader {
    public static long read(ParcelableSnapshotMutableLongState state) {
        return state.getLongValue();
    }
}
