/*
 * Wraps a URI string as an image source whose equality, hash and text all follow that string.
 */
package app.consent;

/** An image to load from a URI. */
public final class UriImageSource {
    public final String uri;

    public UriImageSource(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        // A null uri equals only another null uri, and both hash to zero.
        return other instanceof UriImageSource && java.util.Objects.equals(((UriImageSource) other).uri, uri);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(uri);
    }

    @Override
    public String toString() {
        return String.valueOf(uri);
    }
}
