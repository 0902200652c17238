package app.consent;

/**
 * A back stack entry as the prompt action handler reads it: A01 its destination.
 */
public abstract class _0lD extends NavigationEntry {
    public NavDestination A01;
}
