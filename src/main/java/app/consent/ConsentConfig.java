package app.consent;

/**
 * The consent provider's settings from the platform SDK config (graph binding 108), read once.
 */
public final class ConsentConfig {
    public static final ValueHolder<ConsentConfig> lazyValue = LazyFactory2.create(LazyMode.SYNCHRONIZED,
            (Function0<ConsentConfig>) () -> new ConsentConfig((PlatformSdkConfig) PlatformConfigHolder.lazyConfig.getValue()));

    public final boolean providerEnabled;

    public ConsentConfig(PlatformSdkConfig config) {
        this.providerEnabled = config.isConsentProviderEnabled();
    }
}
