package app.consent;

/**
 * A source of body bytes.
 */
public interface BodySource {
    /** Moves up to byteCount bytes into sink; returns the count moved, or -1 at the end. */
    long read(DataBuffer sink, long byteCount);
}
