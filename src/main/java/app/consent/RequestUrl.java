/*
 * Parses http and https strings into scheme, host, port and path-with-query, filling in default
 * ports. It prints the parts back as a URL string, and equality, hashing, resolve and toUrl all
 * work from that string. Two URLs are equal when they print the same, so an explicit default port
 * and an omitted one compare equal.
 */
package app.consent;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * An http or https URL, split into its parts.
 */
public final class RequestUrl {
    public final String scheme;
    public final String host;
    public final int port;
    /** Path with query, as written (starts with "/"). */
    public final String pathAndQuery;

    public RequestUrl(String scheme, String host, int port, String pathAndQuery) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        // A null or empty path becomes "/", so toString always has a path after the host.
        this.pathAndQuery = pathAndQuery == null || pathAndQuery.isEmpty() ? "/" : pathAndQuery;
    }

    public static int defaultPort(String scheme) {
        // Any scheme other than https gets 80, including schemes that parse would reject.
        return "https".equals(scheme) ? 443 : 80;
    }

    /** Parses an http(s) URL; throws IllegalArgumentException on anything else. */
    public static RequestUrl parse(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(java.util.Locale.ROOT);
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                throw new IllegalArgumentException("Expected an http or https URL: " + url);
            }
            if (uri.getHost() == null) {
                throw new IllegalArgumentException("No host in URL: " + url);
            }
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                path = path + "?" + uri.getRawQuery();
            }
            int port = uri.getPort() == -1 ? defaultPort(scheme) : uri.getPort();
            return new RequestUrl(scheme, uri.getHost(), port, path);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Bad URL: " + url, e);
        }
    }

    public boolean isHttps() {
        return "https".equals(scheme);
    }

    /** The URL with another path and query, resolved like a link against this one. */
    public RequestUrl resolve(String link) {
        // The link is resolved against the printed URL and parsed again, so a link to another
        // scheme, such as "ftp:x", throws IllegalArgumentException.
        return parse(URI.create(toString()).resolve(link).toString());
    }

    public RequestUrlBuilder newBuilder() {
        return new RequestUrlBuilder(this);
    }

    public URL toUrl() {
        try {
            return URI.create(toString()).toURL();
        } catch (MalformedURLException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        // A host that contains a colon (an IPv6 literal) is bracketed unless it already starts
        // with "[". The port is printed only when it differs from the scheme's default.
        String hostPart = host.indexOf(':') >= 0 && !host.startsWith("[") ? "[" + host + "]" : host;
        String portPart = port == defaultPort(scheme) ? "" : ":" + port;
        return scheme + "://" + hostPart + portPart + pathAndQuery;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestUrl && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
