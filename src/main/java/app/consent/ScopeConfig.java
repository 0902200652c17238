package app.consent;

/**
 * The configuration of a scoped component: the scope type it resolves intents for.
 */
public final class ScopeConfig {
    public final ScopeType type;

    public ScopeConfig(ScopeType type) {
        this.type = type;
    }
}
