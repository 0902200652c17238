package app.consent;

/** Something that gives a long value. */
public interface LongSource {
    long getValue();
}
