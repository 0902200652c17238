package app.consent;

/** Marks a collection that can be turned into an immutable list without copying through a builder. */
public interface SequenceMarker {
}
