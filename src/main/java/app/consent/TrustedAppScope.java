/*
 * Starts an activity only after the intent scope's check has seen the intent together with the
 * extra trusted entries. The start itself is then posted to the scope's executor.
 */
package app.consent;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Set;

/**
 * Launches intents into trusted apps only: those the scope's policy trusts plus the packages in
 * trustedPackages (and in entries).
 */
public final class TrustedAppScope {
    public final IntentScope intentScope;
    public final List entries;
    public final Set trustedPackages;

    public TrustedAppScope(IntentScope intentScope, List entries, Set trustedPackages) {
        this.intentScope = intentScope;
        this.entries = entries;
        this.trustedPackages = trustedPackages;
    }

    public void startActivity(Activity activity, Intent intent) {
        // Merges entries and trustedPackages and drops duplicates. A null list adds nothing.
        java.util.Set<Object> extra = new java.util.HashSet<>();
        if (entries != null) {
            extra.addAll(entries);
        }
        if (trustedPackages != null) {
            extra.addAll(trustedPackages);
        }
        intentScope.check(activity, intent, extra);
        // The start runs on the executor, so it may happen after this method has returned.
        intentScope.executor.execute(() -> activity.startActivity(intent));
    }
}
