package app.consent;

/**
 * Something that holds a resource until closed (a popup or a layer that a task dismisses).
 */
public interface Closeable2 {
    void close();
}
