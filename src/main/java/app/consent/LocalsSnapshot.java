package app.consent;

/**
 * The composition locals in force at a point, as the surface code names them. The one
 * implementation is CompositionLocals.
 */
public interface LocalsSnapshot {
}
