package app.consent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Checks and launches intents of one scope: an intent must resolve to a package the policy
 * trusts, else a SecurityException is thrown.
 */
public final class IntentScope {
    public final ScopePolicy policy;
    public final ScopeExecutor executor;
    public final ScopeKey key;
    public final String name;

    public IntentScope(ScopePolicy policy, ScopeExecutor executor, ScopeKey key, String name) {
        this.policy = policy;
        this.executor = executor;
        this.key = key;
        this.name = name;
    }

    /** The package the intent goes to, or null when it resolves to nothing. */
    public String targetPackage(Context context, Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getPackageName();
        }
        if (intent.getPackage() != null) {
            return intent.getPackage();
        }
        ComponentName resolved = key.type == ScopeType.ACTIVITY ? intent.resolveActivity(context.getPackageManager()) : null;
        return resolved == null ? null : resolved.getPackageName();
    }

    public void check(Context context, Intent intent, java.util.Collection<?> extraTrusted) {
        String target = targetPackage(context, intent);
        if (!(extraTrusted != null && extraTrusted.contains(target)) && !policy.isTrusted(context, target)) {
            throw new SecurityException(name + ": " + target + " is not trusted for " + intent);
        }
    }
}
