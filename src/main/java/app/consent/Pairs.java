/*
 * Static factory for plain Pair instances; the private constructor blocks instantiation.
 */
package app.consent;

/**
 * Makes pairs.
 */
public final class Pairs {
    private Pairs() {
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
