package app.consent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Equality and state creation helpers.
 */
public abstract class ComposerSkipCheck {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** Equal values (the flag is the caller's, for boxed floats; equals() covers it). */
    public static boolean valuesEqual(Object a, Object b, boolean flag) {
        return java.util.Objects.equals(a, b);
    }

    public static <T> ParcelableSnapshotMutableState<T> mutableStateOf(T value) {
        return new ParcelableSnapshotMutableState<>(value);
    }
}
