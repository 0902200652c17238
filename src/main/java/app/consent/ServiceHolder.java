/*
 * Holds two dependency references, one for the auth token store and one for the app dependencies,
 * each created from its injection id.
 */
package app.consent;

public final class ServiceHolder extends BaseAuthInterceptor {

  public final ThreadLocalRef<DeviceAuthTokenStore> primaryServiceProvider;

  public final ThreadLocalRef<AppDependencies> secondaryServiceProvider;

  public ServiceHolder() {
    primaryServiceProvider = new InjectedRef(InjectionIds.AUTH_TOKEN_STORE);
    secondaryServiceProvider = new InjectedRef(InjectionIds.APP_DEPENDENCIES);
  }
}
