package app.consent;

/** Marker of a collection that is a read-only mapped view (as a Kotlin collection type marks it). */
public interface MappedMarker {
}
