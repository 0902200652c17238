package app.consent;

/** Marks the constructor that fills defaulted arguments from a bit mask; always passed as null. */
public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
