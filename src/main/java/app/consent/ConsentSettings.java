package app.consent;

/**
 * The consent settings of this build: the consent provider switch and the config of the platform
 * SDK (graph binding 70).
 */
public final class ConsentSettings {
    public boolean isConsentProviderEnabled() {
        return ((ConsentConfig) ResourceIds.get(108)).providerEnabled;
    }
}
