package app.consent;

/**
 * A top job of a scope: a child of parent when parent is a job, otherwise a root.
 */
public final class ScopeElement extends ScopeContext {
    public ScopeElement(Object parent) {
        super(parent instanceof ScopeContext ? (ScopeContext) parent : null);
    }
}
