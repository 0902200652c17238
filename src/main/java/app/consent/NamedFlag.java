/*
 * Base holding an immutable name and enabled flag for subclasses.
 */
package app.consent;

public abstract class NamedFlag{
    public final boolean enabled;
    public final String name;

    public NamedFlag(String name, boolean enabled) {
        this.enabled = enabled;
        this.name = name;
    }
}
