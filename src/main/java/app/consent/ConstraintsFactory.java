/*
 * Static helpers that pack the minimum and maximum width and height into one long using the
 * Compose Constraints packing; createConstraints only forwards to create.
 */
package app.consent;

import androidx.compose.ui.unit.Constraints;

/** Builds packed layout constraints (read them with androidx.compose.ui.unit.Constraints). */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
