/*
 * Holds the shared default image transition and default resolver, each created once when the class
 * initializes.
 */
package app.consent;

public abstract class ImageDefaults {
    public static final DefaultImageTransition defaultTransition;

    public static final Resolver defaultLoading;

    static {
        defaultTransition = new DefaultImageTransition();
        defaultLoading = new DefaultResolver();
    }
}
