package app.consent;

import java.io.IOException;
import java.util.UUID;

/**
 * Gives each request an id (X-OC-Request-Id) that the server log and the app log share.
 */
public final class RequestTagInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request;
        if (request.header("X-OC-Request-Id") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("X-OC-Request-Id", UUID.randomUUID().toString()).build());
    }
}
