package app.consent;

/** A mutable cell for a default value, empty at first. */
public final class DefaultHolder {
    public Object value;
}
