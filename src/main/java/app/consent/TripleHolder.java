/*
 * An immutable holder of three fields with value equality. Two holders are equal when all three
 * fields match by Objects.equals, with nulls matching nulls.
 */
package app.consent;

import java.util.Objects;

/** Three values. */
public final class TripleHolder<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public TripleHolder(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TripleHolder && Objects.equals(((TripleHolder<?, ?, ?>) other).first, first)
                && Objects.equals(((TripleHolder<?, ?, ?>) other).second, second)
                && Objects.equals(((TripleHolder<?, ?, ?>) other).third, third);
    }

    @Override
    public int hashCode() {
        // Combines all three fields null-safely, so equal holders always hash alike, as equals
        // requires.
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
