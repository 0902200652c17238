package app.consent;

/** Creates a node for the composition. */
public interface NodeFactory<T> extends Function0<T> {
}
