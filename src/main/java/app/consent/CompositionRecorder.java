package app.consent;

/** Something that keeps objects for the composition they were made in (derived states, flows). */
public interface CompositionRecorder {
    void record(Object value);
}
