package app.consent;

/**
 * Marker type of a mapped (read-only by default) collection that is mutable after all; the marker
 * types of the mutable collection kinds extend it.
 */
public interface SlotTableMarker extends MappedMarker {
}
