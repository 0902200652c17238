package app.consent;

/**
 * The composition locals in force at a point of the composition. The one implementation is CompositionLocals.
 */
public interface CompositionLocalMap {
}
