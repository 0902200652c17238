package app.consent;

/**
 * The composition locals in force at a point, as the node updaters name them. The one implementation is CompositionLocals.
 */
public interface LocalsMap {
}
