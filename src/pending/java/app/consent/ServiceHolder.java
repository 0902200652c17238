package app.consent;

/**
 * Holds two injected references; nothing else happens here.
 */
public final class ServiceHolder extends BaseAuthInterceptor {

  public final ThreadLocalRef<AuthTokenStore> primaryServiceProvider;

  public final ThreadLocalRef<ErrorReporter> secondaryServiceProvider;

  public ServiceHolder() {
    primaryServiceProvider = new InjectedRef(InjectionIds.AUTH_TOKEN_STORE);
    secondaryServiceProvider = new InjectedRef(InjectionIds.ERROR_REPORTER);
  }
}
