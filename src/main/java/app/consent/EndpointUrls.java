package app.consent;

/**
 * The base URL of an API host; paths are resolved against it.
 */
public final class EndpointUrls {
    public final RequestUrl baseUrl;

    private EndpointUrls(RequestUrl baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static EndpointUrls fromString(String url) {
        return new EndpointUrls(RequestUrl.parse(url.endsWith("/") ? url : url + "/"));
    }

    public RequestUrl resolve(String path) {
        return baseUrl.resolve(path.startsWith("/") ? path.substring(1) : path);
    }

    @Override
    public String toString() {
        return baseUrl.toString();
    }
}
