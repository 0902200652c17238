package app.consent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageItemInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resolves generic intents to internal components within the same application.
 */
public final class InternalIntentScope extends ScopedComponent {
    private static final String TAG = "InternalIntentScope";

    /**
     * Resolves the given intent to an internal component of the application if available.
     *
     * @param context The Android context whose package name the components must match.
     * @param intent The intent to be resolved.
     * @param internalScope The scope providing the lock and the logger.
     * @param resolvedIntents The candidate components.
     *
     * @return The modified intent with the component set, or {@code null} if no match is found.
     */
    public static Intent resolveInternalIntent(
            Context context,
            Intent intent,
            InternalIntentScope internalScope,
            List resolvedIntents) {

        ArrayList validInternalIntents = ComposeChecks.newArrayList(resolvedIntents);

        // Each element is cast to ComponentInfo, so the list must hold only ComponentInfo objects.
        // Entries with no applicationInfo are skipped.
        for (ComponentInfo componentInfo : (List<ComponentInfo>) resolvedIntents) {
            PackageItemInfo applicationInfo = componentInfo.applicationInfo;
            if (applicationInfo != null) {
                // Only components from the caller's own package are kept. Others just acquire and
                // release the scope lock.
                if (applicationInfo.packageName.equals(context.getPackageName())) {
                    validInternalIntents.add(componentInfo);
                } else {
                    // Only acquires and releases the scope lock.
                    synchronized (internalScope.lock) {
                    }
                }
            }
        }

        // Returns null when nothing matches. The warning is logged only if there were candidates,
        // so an empty input returns null silently.
        if (validInternalIntents.isEmpty()) {
            if (!resolvedIntents.isEmpty()) {
                internalScope.logger.warn(TAG, "No matching internal components", null);
            }

            // Only acquires and releases the scope lock.
            synchronized (internalScope.lock) {
            }

            return null;
        }

        // Sort the matches and take the first component.
        Collections.sort(validInternalIntents, new ComponentComparator(0));
        // The chosen component is whichever sorts first under ComponentComparator(0).
        PackageItemInfo bestInternal = (PackageItemInfo) validInternalIntents.get(0);
        // The caller's intent is changed in place, and the same object is returned.
        intent.setComponent(
                new ComponentName(bestInternal.packageName, bestInternal.name));

        return intent;
    }

    public InternalIntentScope(ScopeConfig scopeConfig, ScopeRegistry registry) {
        super(scopeConfig, registry);
    }
}
