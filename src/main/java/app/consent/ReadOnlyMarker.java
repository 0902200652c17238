package app.consent;

/** Marks an iterator or collection whose remove or add operations throw. */
public interface ReadOnlyMarker {
}
