package app.consent;

/** Walks a channel: hasNext suspends until an element or the close arrives (a Boolean), next takes it. */
public interface ChannelCursor {
    Object hasNext(Continuation continuation);

    Object next();
}
