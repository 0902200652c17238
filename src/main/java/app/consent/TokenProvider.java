package app.consent;

/**
 * The signed-in account's auth token, which the NUX launcher hands to the consent flow it starts;
 * null when there is no account or the fetch fails (the next call tries again).
 */
public final class TokenProvider {
    private static final AccountAuthTokenProvider PROVIDER = new AccountAuthTokenProvider();

    private TokenProvider() {
    }

    public static String getToken() {
        return PROVIDER.getAuthToken();
    }
}
