package app.consent;

/** Where a client's handlers get their settings: a new session per handler and the shared resource. */
public final class SettingsSource {
    public final ValueHolder<SharedResource> sharedResource;

    public SettingsSource(ValueHolder<SharedResource> sharedResource) {
        this.sharedResource = sharedResource;
    }

    public SessionState newSession() {
        return SessionState.newRandom();
    }
}
