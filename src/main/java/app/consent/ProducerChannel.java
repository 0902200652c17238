package app.consent;

/**
 * The channel side of a producer coroutine: it is also the producer's job in its context, and it
 * runs a handler once the channel closes.
 */
public interface ProducerChannel extends ContextKeyHolder {
    /** handler runs once, with the close cause (null for a normal close), when the channel closes. */
    void invokeOnClose(Function1<? super Throwable, Unit> handler);
}
