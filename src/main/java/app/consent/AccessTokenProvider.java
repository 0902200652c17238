/*
 * Produces the authorization string for outgoing requests while no user is logged in, and holds
 * the dependency providers that other auth code reads. getAccessToken blocks to fetch a
 * device-scoped token through the device access manager and passes it to buildAccessToken, which
 * embeds it as JSON in a pipe-separated string. If the fetch fails or returns nothing, a shorter
 * string without the token is built instead. Most fields are providers: some look up an injection
 * id, others build their object from the application context.
 */
package app.consent;

import android.text.TextUtils;

import horizonos.supplement.deviceaccess.DeviceAccessManager;
import horizonos.supplement.deviceaccess.exceptions.BackendException;
import horizonos.supplement.deviceaccess.exceptions.DeviceIdentityException;
import horizonos.supplement.deviceaccess.exceptions.NetworkException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessTokenProvider extends BaseAuthInterceptor {

  /**
   * Five seconds expressed in milliseconds, which is 5000.
   */
  public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(5);
  /**
   * Four caller ids in an unmodifiable set; the double-brace initializer fills an anonymous
   * HashSet subclass before it is wrapped, so the set cannot be changed through this field
   * afterwards.
   */
  public static final Set<String> allowedCallerIds =
      Collections.unmodifiableSet(
          new HashSet<String>(4) {
            {
              add("59");
              add("5618");
              add("5686");
              add("5367");
            }
          });
  /**
   * Same pattern as the caller id set, holding three app ids.
   */
  public static final Set<String> allowedAppIds =
      Collections.unmodifiableSet(
          new HashSet<String>(3) {
            {
              add("<APP_ID_1>");
              add("<APP_ID_2>");
              add("<APP_ID_3>");
            }
          });
  public final Lazy tokenSupplier = new ValueSupplier(this, 10);
  public final ThreadLocalRef<DeviceAuthTokenStore> accessTokenHelper;
  public final Lazy tokenFetcher;
  /**
   * Loosely typed provider; getAccessToken casts what it returns to DeviceAccessManager.
   */
  public final ThreadLocalRef deviceAccessManagerProvider;
  public final ThreadLocalRef<PreferenceStore> preferenceStore;
  public final ThreadLocalRef<DeviceAuthTokenStore> authStateStore;
  public final ThreadLocalRef<ErrorReporter> errorReporter;
  /** Whether the user agreed to device-scoped tokens, and how to ask the auth service. */
  public final ThreadLocalRef<DsatConsentState> consentDecisionProvider =
      () -> new DsatConsentState(ApplicationHolder.get());
  /** Where the account state from 401 replies is kept. */
  public final ThreadLocalRef<AuthAccountState> consentServiceProvider =
      () -> new AuthAccountState(new AuthPreferences(ApplicationHolder.get()));
  public final ThreadLocalRef<AppDependencies> syncProvider = new InjectedRef<>(InjectionIds.APP_DEPENDENCIES);

  /**
   * Field initializers run before this body, so tokenSupplier, consentDecisionProvider,
   * consentServiceProvider and syncProvider already exist here; each remaining final field must be
   * assigned exactly once below.
   */
  public AccessTokenProvider() {
    accessTokenHelper = new InjectedRef(InjectionIds.ACCESS_TOKEN_HELPER);
    tokenFetcher = new ValueSupplier(this, 11);
    // The factory receives this instance while the constructor is still running, so
    // preferenceStore, authStateStore and errorReporter are not yet assigned at this moment.
    deviceAccessManagerProvider = new DeviceAccessClientFactory(this);
    preferenceStore = new InjectedRef(InjectionIds.PREFERENCE_STORE);
    authStateStore = new InjectedRef(InjectionIds.AUTH_STATE_STORE);
    errorReporter = new InjectedRef(InjectionIds.ERROR_REPORTER);
  }

  /**
   * Blocks the calling thread until the device access manager returns a token. Any of the four
   * listed failures is logged and treated as a missing token, which yields the token-free string.
   */
  public static String getAccessToken(AccessTokenProvider accessTokenProvider) {
    String accessToken;
    try {
      accessToken =
          ((DeviceAccessManager) accessTokenProvider.deviceAccessManagerProvider.get())
              .getTokenBlocking()
              .value();
    } catch (DeviceIdentityException | NetworkException | BackendException | InterruptedException e) {
      AppLog.error("OculusAuthorizationInterceptor", "Error fetching device auth token", e);
      // Catching InterruptedException clears the thread's interrupt flag; setting it again lets
      // code further up the stack still see that the thread was interrupted.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      accessToken = null;
    }
    boolean empty = TextUtils.isEmpty(accessToken);
    accessTokenProvider.accessTokenHelper.get();
    // An empty token is handled the same as null: both produce the form without the token.
    if (empty) {
      return buildAccessToken(null);
    }
    return buildAccessToken(accessToken);
  }

  /**
   * Builds the pipe-separated value from OC, the fixed app id, an empty user id and, when a token
   * is given, a JSON object holding it. For token abc the result is OC|app
   * id||{"device_access_token":"abc"}; the empty user id leaves two adjacent pipes.
   */
  public static String buildAccessToken(String accessToken) {
    if (!TextUtils.isEmpty(accessToken)) {
      try {
        JSONObject deviceAccessTokenJson = new JSONObject();
        deviceAccessTokenJson.put("device_access_token", accessToken);
        return String.format(
            Locale.US,
            "OC|%s|%s|%s",
            "<APP_ID>",
            /* userId= */ "",
            deviceAccessTokenJson.toString());
      } catch (JSONException e) {
        // A JSON failure is logged and control falls through to the token-free form instead of
        // throwing.
        AppLog.error(
            "AccessTokenUtils",
            "Failed to embed device auth token into logged out access token",
            e);
      }
    }
    // Reached for a null or empty token and after a JSON failure; the result ends in a trailing
    // pipe for the empty user id.
    return String.format(Locale.US, "OC|%s|%s", "<APP_ID>", /* userId= */ "");
  }
}
