package app.consent;

/**
 * An HTTP request of the app's HTTP client (HttpClient): URL, method, headers, optional body.
 */
public final class Request {
    public final RequestUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    /** Anything the caller attaches (for example the GraphQL operation name). */
    public final Object tag;

    Request(RequestBuilder builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
        this.tag = builder.tag;
    }

    public String header(String name) {
        return headers.header(name);
    }

    public RequestBuilder newBuilder() {
        return new RequestBuilder(this);
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
