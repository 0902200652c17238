package app.consent;

/**
 * The composition locals in force at a point, as the layout calls name them. The one implementation is CompositionLocals.
 */
public interface PersistentLocalMap {
}
