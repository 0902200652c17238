package app.consent;

/** A pool of byte arrays for the image pipeline: get one of at least size bytes, give it back. */
public interface BytePool {
    byte[] get(int size);

    void release(byte[] array);
}
