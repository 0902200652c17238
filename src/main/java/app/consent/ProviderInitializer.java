package app.consent;

/**
 * Makes a provider's performance logger on first use.
 */
public final class ProviderInitializer implements Function0<ProviderQplLogger> {
    public static final ProviderInitializer INSTANCE = new ProviderInitializer();

    private ProviderInitializer() {
    }

    @Override
    public ProviderQplLogger invoke() {
        return new ProviderQplLogger();
    }
}
