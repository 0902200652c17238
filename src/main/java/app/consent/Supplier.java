package app.consent;

/** Marks a class whose instances are passed around as function values. */
public interface Supplier {
}
