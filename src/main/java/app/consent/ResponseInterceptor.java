package app.consent;

import java.io.IOException;

/**
 * Logs every response that is not a success, with the server's trace and request ids.
 */
public final class ResponseInterceptor implements Interceptor {
    public ResponseInterceptor(int kind) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request);
        if (!response.isSuccessful()) {
            AppLog.warn("HttpResponse", "HTTP " + response.code + " " + response.message + " for "
                    + response.request.method + " " + response.request.url
                    + " (x-fb-trace-id=" + response.header("x-fb-trace-id")
                    + ", x-fb-request-id=" + response.header("x-fb-request-id") + ")");
        }
        return response;
    }
}
