package app.consent;

/**
 * A modifier node that reads composition locals: they are its layout node's locals.
 */
public interface LocalConsumer extends CompositionLocals.Owner {
}
