/*
 * Makes two-argument functions by kind number; only kind 49 exists, and it compares its arguments
 * with Objects.equals.
 */
package app.consent;

import java.util.Objects;

/** Shared two-argument functions picked by kind: 49 structural equality (Objects.equals). */
public final class ValueSaver<A, B> implements Function2<A, B, Boolean> {
    public final int kind;

    private ValueSaver(int kind) {
        this.kind = kind;
    }

    public static <A, B> Function2<A, B, Boolean> of(int kind) {
        // Any other kind throws here.
        if (kind != 49) {
            throw new IllegalArgumentException("No function of kind " + kind);
        }
        return new ValueSaver<>(kind);
    }

    @Override
    public Boolean invoke(A first, B second) {
        // Two nulls count as equal.
        return Objects.equals(first, second);
    }
}
