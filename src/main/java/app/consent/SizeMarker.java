package app.consent;

/** A size variant of a component (e.g. LargeSize). */
public interface SizeMarker {
}
