package app.consent;

/**
 * The account state that the access-token interceptor records from 401 replies.
 */
public final class AuthAccountState {
    public final AuthPreferences preferences;

    public AuthAccountState(AuthPreferences preferences) {
        this.preferences = preferences;
    }
}
