package app.consent;

/**
 * An HTTP response of the app's HTTP client: status code and message, headers, body, and the
 * request that got it.
 */
public final class Response {
    public final Request request;
    public final int code;
    public final String message;
    public final Headers headers;
    public final ResponseBody body;

    public Response(Request request, int code, String message, Headers headers, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public String header(String name) {
        return headers.header(name);
    }

    /** The same response with other headers. */
    public Response withHeaders(Headers headers) {
        return new Response(request, code, message, headers, body);
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", url=" + request.url + "}";
    }
}
