package app.consent;

/**
 * Something that holds resources until it is disposed (when its lifecycle is destroyed).
 */
public interface DisposableResource {
    void dispose();
}
