/*
 * Collects a request's parts in mutable fields through chained setters that each return this.
 * build passes the builder to Request's constructor, which turns the headers builder into headers
 * and rejects a null url.
 */
package app.consent;

/**
 * Builds a Request; made empty or from a request to change.
 */
public final class RequestBuilder {
    public RequestUrl url;
    public String method = "GET";
    public HeadersBuilder headers;
    public RequestBody body;
    public Object tag;

    public RequestBuilder() {
        headers = new HeadersBuilder();
    }

    /**
     * Copies another request's parts: the headers become a fresh builder through newBuilder, while
     * the body and tag are the same objects.
     */
    public RequestBuilder(Request request) {
        url = request.url;
        method = request.method;
        headers = request.headers.newBuilder();
        body = request.body;
        tag = request.tag;
    }

    public RequestBuilder url(String url) {
        this.url = RequestUrl.parse(url);
        return this;
    }

    public RequestBuilder url(RequestUrl url) {
        this.url = url;
        return this;
    }

    /**
     * Replaces any values already under the name, whereas addHeader keeps them and appends
     * another.
     */
    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }

    public RequestBuilder removeHeader(String name) {
        headers.removeAll(name);
        return this;
    }

    /**
     * Clears the body too, so switching a POST builder back to GET sends no body.
     */
    public RequestBuilder get() {
        method = "GET";
        body = null;
        return this;
    }

    public RequestBuilder post(RequestBody body) {
        method = "POST";
        this.body = body;
        return this;
    }

    public RequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request build() {
        return new Request(this);
    }
}
