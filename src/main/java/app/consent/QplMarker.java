package app.consent;

/**
 * A performance marker: its QPL marker id.
 */
public interface QplMarker {
    int getMarkerId();
}
