/*
 * Holds one shared PointerOptions with touch slop 8; Empty is that same instance.
 */
package app.consent;

/** The default pointer-input settings. */
public abstract class PointerDefaults {
    public static final PointerOptions Defaults = new PointerOptions(8.0f);
    public static final PointerOptions Empty = Defaults;
}
