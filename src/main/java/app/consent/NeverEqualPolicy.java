/*
 * An EqualityPolicy that reports every pair as unequal, even the same reference.
 */
package app.consent;

public final class NeverEqualPolicy implements EqualityPolicy<Object> {
    public static final NeverEqualPolicy NEVER = new NeverEqualPolicy(0);

    public NeverEqualPolicy() {
    }

    @Override
    public final boolean isEqual(Object a, Object b) {
        // Returning false unconditionally makes each comparison count as a change.
        return false;
    }

    public final String toString() {
        return "NeverEqualPolicy";
    }

    /**
     * The int argument is ignored; only NEVER uses it.
     */
    public NeverEqualPolicy(int i) {
    }
}
