package app.consent;

/**
 * A performance marker run, as the marker listeners see it.
 */
public interface Event {
    int getMarkerId();
}
