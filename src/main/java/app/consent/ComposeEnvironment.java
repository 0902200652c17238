package app.consent;

/**
 * What a computed local default receives: the locals in force where it is read. The one
 * implementation is CompositionLocals.
 */
public interface ComposeEnvironment {
}
