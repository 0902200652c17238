package app.consent;

import java.util.Objects;

/**
 * The structural equality policy that the component keys are made with (A00).
 */
public final class LocalDefault implements EqualityPolicy<Object> {
    public static final LocalDefault A00 = new LocalDefault();

    private LocalDefault() {
    }

    @Override
    public boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
