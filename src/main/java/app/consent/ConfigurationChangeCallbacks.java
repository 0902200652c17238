package app.consent;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.Reference;
import java.util.Iterator;

/**
 * Keeps a cache of weakly held resources in step with the device configuration. On each
 * configuration change it drops entries affected by the change; on low memory or trim it empties
 * the cache. The saved configuration is the baseline for working out which fields changed.
 */
public final class ConfigurationChangeCallbacks implements ComponentCallbacks2 {
    public final Configuration savedConfig;
    public final ResourceCache resourceCache;

    public ConfigurationChangeCallbacks(Configuration configuration, ResourceCache resourceCache2) {
        this.savedConfig = configuration;
        this.resourceCache = resourceCache2;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Configuration savedConfig2 = this.savedConfig;
        // updateFrom returns the bitmask of fields that differ from the saved configuration. The
        // mask is computed once, before the loop, so every entry is tested against the same mask.
        int changes = savedConfig2.updateFrom(configuration);
        Iterator it = ComposeHelpers.iteratorOf(this.resourceCache.entries);
        while (it.hasNext()) {
            CachedResource cachedResource = (CachedResource) ((Reference) ComposeHelpers.nextOf(it)).get();
            // Entries whose referent has already been collected are removed as well, so cleared
            // weak references do not pile up.
            if (cachedResource == null || Configuration.needNewResources(changes, cachedResource.configChanges)) {
                it.remove();
            }
        }
        // setTo copies the new configuration, so the next change is measured from it.
        savedConfig2.setTo(configuration);
    }

    @Override
    @kotlin.Deprecated(message = "This callback is superseded by onTrimMemory")
    public final void onLowMemory() {
        this.resourceCache.entries.clear();
    }

    @Override
    public final void onTrimMemory(int i) {
        this.resourceCache.entries.clear();
    }
}
