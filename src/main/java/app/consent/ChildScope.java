package app.consent;

/**
 * The job of one provider session's start, a child of the provider's session scope.
 */
public final class ChildScope extends ScopeContext {
    public ChildScope(ScopeContext parent) {
        super(parent);
    }
}
