package app.consent;

/**
 * The context a nested composition (a popup, say) composes in: the locals in force where it is called. The one implementation is CompositionLocals.
 */
public interface CompositionContext {
}
