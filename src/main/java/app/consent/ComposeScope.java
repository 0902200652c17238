package app.consent;

import java.util.Objects;

/**
 * The structural equality policy: two values are equal when equals() says so.
 */
public final class ComposeScope implements EqualityPolicy<Object> {
    public static final ComposeScope INSTANCE = new ComposeScope();

    private ComposeScope() {
    }

    @Override
    public boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
