package app.consent;

/** Releases what it was made for. */
public interface Releaser {
    void release();
}
