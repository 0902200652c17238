/*
 * Ties a key to a ResultRegistry and a ResultLauncherProvider: launch starts with the key's
 * request code, and unregister drops the key from the registry.
 */
package app.consent;

/** Launches for a registered key with the key's request code. */
public final class RegistryLauncher {
    public final ResultRegistry registry;
    public final ResultLauncherProvider provider;
    public final String key;

    public RegistryLauncher(ResultRegistry registry, ResultLauncherProvider provider, String key) {
        this.registry = registry;
        this.provider = provider;
        this.key = key;
    }

    public void launch(Object input) {
        // Looked up on each launch rather than cached, so a key absent from keyToRequestCode fails
        // here with IllegalStateException.
        Integer requestCode = registry.keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered result launcher with key " + key);
        }
        provider.start(requestCode, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
