package app.consent;

/**
 * Remembered once per image call site: it goes into the image request and, as a modifier
 * element, into the image's modifier chain, so the request can be resolved for the laid-out size.
 */
public final class ResolutionCache extends ModifierElement {
    public ResolutionCache() {
        super("resolutionCache");
    }
}
