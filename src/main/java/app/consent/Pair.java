/*
 * Holds two values with value equality. equals compares both slots through Objects.equals, so two
 * nulls count as equal, and hashCode combines the slots to match.
 */
package app.consent;

import java.util.Objects;

/** Two values. Equal when both values are equal; shown as "(first, second)". */
public class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> create(A first, B second) {
        return new Pair<>(first, second);
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test accepts any subclass, so a Pair and a Pair3 holding equal values
        // compare equal.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair<?, ?> that = (Pair<?, ?>) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // Example: slot hashes 2 and 5 give 2*31+5 = 67. A null slot hashes to 0, and int overflow
        // wraps.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
