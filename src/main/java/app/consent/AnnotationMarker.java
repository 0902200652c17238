package app.consent;

/** Marks a value that can be attached to a range of an annotated text. */
public interface AnnotationMarker {
}
