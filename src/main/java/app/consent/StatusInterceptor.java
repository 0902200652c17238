/*
 * Lets each request through unchanged and records its response's HTTP status in a process-wide map
 * keyed by the request's host. A new status for a host overwrites the previous entry.
 */
package app.consent;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the last HTTP status seen per host, for diagnostics.
 */
public final class StatusInterceptor implements Interceptor {
    public static final Map<String, Integer> lastStatusByHost = new ConcurrentHashMap<>();

    public StatusInterceptor(int kind) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request);
        // ConcurrentHashMap lets several threads record at once; the last write for a host wins.
        lastStatusByHost.put(chain.request.url.host, response.code);
        return response;
    }
}
