package app.consent;

/**
 * A deep link of a destination: a URI pattern.
 */
public final class NavDeepLink {
    public final String uriPattern;

    public NavDeepLink(String uriPattern) {
        this.uriPattern = uriPattern;
    }
}
