/*
 * An EqualityPolicy that treats two values as equal only when ComposerChecks.isSameReference says
 * so, with REFERENTIAL as the shared instance.
 */
package app.consent;

public final class ReferentialEqualityPolicy implements EqualityPolicy<Object> {
    public static final ReferentialEqualityPolicy REFERENTIAL = new ReferentialEqualityPolicy(0);

    public ReferentialEqualityPolicy() {
    }

    @Override
    public final boolean isEqual(Object a, Object b) {
        return ComposerChecks.isSameReference(a, b);
    }

    public final String toString() {
        return "ReferentialEqualityPolicy";
    }

    /**
     * The int argument is ignored; it exists only for the REFERENTIAL constant.
     */
    public ReferentialEqualityPolicy(int i) {
    }
}
