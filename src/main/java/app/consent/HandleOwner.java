package app.consent;

/** Owns handles and clears the one it is given. */
public interface HandleOwner {
    void clear(Object handle);
}
