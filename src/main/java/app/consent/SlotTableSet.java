/*
 * Marker type that lets a tagged set also marked MappedMarker still count as an inspection table
 * set.
 */
package app.consent;

public interface SlotTableSet extends SlotTableMarker {
}
