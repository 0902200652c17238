package app.consent;

import java.io.IOException;

/**
 * Sees each call of the HTTP client: may change the request, call chain.proceed, and change or
 * replace the response. Interceptors run in the order they were added.
 */
public interface Interceptor {
    Response intercept(Chain chain) throws IOException;
}
