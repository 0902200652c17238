package app.consent;

/**
 * Ids for InjectedRef; they are ids of the one object graph (Flags).
 */
public final class InjectionIds {
    private InjectionIds() {
    }

    public static final int ACCESS_TOKEN_HELPER = Flags.ACCESS_TOKEN_HELPER;
    public static final int AUTH_STATE_STORE = Flags.AUTH_STATE_STORE;
    public static final int AUTH_TOKEN_STORE = Flags.AUTH_TOKEN_STORE;
    public static final int ERROR_REPORTER = Flags.ERROR_REPORTER;
    public static final int APP_DEPENDENCIES = Flags.APP_DEPENDENCIES;
    public static final int PREFERENCE_STORE = Flags.CONSENT_PREFERENCES;
}
