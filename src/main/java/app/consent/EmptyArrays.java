package app.consent;

/** Shared empty arrays; never written. */
public final class EmptyArrays {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
