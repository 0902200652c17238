package app.consent;

/**
 * An interceptor that adds the Authorization header (graph bindings 72 and 73).
 */
public interface TokenInterceptor extends Interceptor {
}
