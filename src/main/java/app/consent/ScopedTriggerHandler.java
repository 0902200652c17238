/*
 * Adds nothing to ScopedComponent; its constructor only passes the scope config and registry
 * through.
 */
package app.consent;

public final class ScopedTriggerHandler extends ScopedComponent {
    public ScopedTriggerHandler(ScopeConfig scopeConfig, ScopeRegistry scopeRegistry) {
        super(scopeConfig, scopeRegistry);
    }
}
