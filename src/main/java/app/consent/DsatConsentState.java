package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user already agreed to calls with the device-scoped access token (then the regular
 * token is used), and where to ask the Horizon auth service otherwise.
 */
public final class DsatConsentState {
    public static final String PREFERENCES = "oculus_auth";
    public static final String KEY_CONSENTED = "dsat_consented";

    public final boolean consented;
    /** Read when consent is already given: the regular token's store. */
    public final LazyDelegate<Object> fallbackLazy;
    public final ThreadLocalRef<ServiceContext> serviceHolder;

    public DsatConsentState(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.consented = preferences.getBoolean(KEY_CONSENTED, false);
        this.fallbackLazy = new InjectedRef<>(Flags.AUTH_TOKEN_STORE);
        ServiceContext serviceContext = new ServiceContext(context);
        this.serviceHolder = () -> serviceContext;
    }
}
