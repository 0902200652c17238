package app.consent;

/** Marks a class as a function object. */
public interface FunctionMarker {
}
