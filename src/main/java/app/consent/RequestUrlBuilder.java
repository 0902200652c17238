/*
 * Copies a RequestUrl's four parts into mutable fields, lets chained setters change them, and
 * builds a new RequestUrl without parsing or checking them.
 */
package app.consent;

/**
 * Changes parts of a RequestUrl.
 */
public final class RequestUrlBuilder {
    public String scheme;
    public String host;
    public int port;
    public String pathAndQuery;

    public RequestUrlBuilder(RequestUrl url) {
        this.scheme = url.scheme;
        this.host = url.host;
        this.port = url.port;
        this.pathAndQuery = url.pathAndQuery;
    }

    public RequestUrlBuilder scheme(String scheme) {
        // A port that was the old scheme's default follows the scheme: port 80 on http becomes 443
        // on switching to https, while an explicit 8080 stays.
        boolean defaultPort = port == RequestUrl.defaultPort(this.scheme);
        this.scheme = scheme;
        if (defaultPort) {
            port = RequestUrl.defaultPort(scheme);
        }
        return this;
    }

    public RequestUrlBuilder host(String host) {
        this.host = host;
        return this;
    }

    public RequestUrlBuilder port(int port) {
        this.port = port;
        return this;
    }

    public RequestUrlBuilder pathAndQuery(String pathAndQuery) {
        this.pathAndQuery = pathAndQuery;
        return this;
    }

    public RequestUrl build() {
        return new RequestUrl(scheme, host, port, pathAndQuery);
    }
}
