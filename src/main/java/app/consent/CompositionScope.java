package app.consent;

/**
 * The locals in force where a computed local default is read (see ComposeEnvironment).
 */
public interface CompositionScope {
}
