package app.consent;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

/**
 * A component that resolves intents within one scope. It reports through its registry (also its
 * logger); lock guards the component's checks.
 */
public abstract class ScopedComponent {
    public final ScopeConfig config;
    public final ScopeRegistry registry;
    public final ScopeRegistry logger;
    public final Object lock = new Object();

    public ScopedComponent(ScopeConfig config, ScopeRegistry registry) {
        this.config = config;
        this.registry = registry;
        this.logger = registry;
    }

    public ScopeType getScopeType() {
        return config.type;
    }

    /** The intents the given intent may go to in this scope; none unless a subclass finds some. */
    public List queryTargetIntents(Context context, Intent intent, String callerPackage) {
        return Collections.emptyList();
    }
}
