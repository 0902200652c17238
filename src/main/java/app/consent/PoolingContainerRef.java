/*
 * Wraps the container that attach registered, as an entry in that list.
 */
package app.consent;

public final class PoolingContainerRef {
    public final Disposable container;

    public PoolingContainerRef(Disposable container) {
        this.container = container;
    }
}
