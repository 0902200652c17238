package app.consent;

/** A mutable cell, empty at first. */
public final class ObjectHolder {
    public Object value;
}
