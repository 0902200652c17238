/*
 * Null checks of composable parameters, each passing the parameter's position to
 * Checks.checkNotNull, plus an equality helper and snapshot state creation.
 */
package app.consent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Parameter checks and state creation of composable bodies.
 */
public abstract class ComposeSkipCheck {
    public static void checkParam(Object value, int position) {
        Checks.checkNotNull(value, position);
    }

    /**
     * checkParams and checkParamPair do the same thing: first is checked at position 0 before
     * second at position 1.
     */
    public static void checkParams(Object first, Object second) {
        Checks.checkNotNull(first, 0);
        Checks.checkNotNull(second, 1);
    }

    public static void checkParamPair(Object first, Object second) {
        Checks.checkNotNull(first, 0);
        Checks.checkNotNull(second, 1);
    }

    public static void checkParamTriple(Object first, Object second, Object third) {
        Checks.checkNotNull(first, 0);
        Checks.checkNotNull(second, 1);
        Checks.checkNotNull(third, 2);
    }

    /**
     * other takes the next position: for example position 2 checks value as 2 and other as 3.
     */
    public static void checkWith(Object value, int position, Object other) {
        Checks.checkNotNull(value, position);
        Checks.checkNotNull(other, position + 1);
    }

    /**
     * True for two nulls, false when only one is null, otherwise a.equals(b).
     */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /**
     * Each call builds a new state holding value; keeping it across passes is up to the caller.
     */
    public static <T> ParcelableSnapshotMutableState<T> mutableStateOf(T value) {
        return new ParcelableSnapshotMutableState<>(value);
    }
}
