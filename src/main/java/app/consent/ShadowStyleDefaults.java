/*
 * Supplies one shared default surface shadow, which is 4 dp of elevation in black.
 */
package app.consent;

/** The default shadow of surfaces. */
public final class ShadowStyleDefaults {
    public static final ShadowStyleDefaults INSTANCE = new ShadowStyleDefaults();
    public final ShadowStyle shadow = new ShadowStyle(4.0f, ComposeColor.Black);

    private ShadowStyleDefaults() {
    }
}
