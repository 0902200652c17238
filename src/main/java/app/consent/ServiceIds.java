package app.consent;

/**
 * Service types that are looked up by type (ServiceRegistry).
 */
public final class ServiceIds {
    private ServiceIds() {
    }

    public static final Class<IntentLauncher> launcher = IntentLauncher.class;
}
