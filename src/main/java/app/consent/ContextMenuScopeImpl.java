/*
 * Wraps another ContextMenuScope. Equality and hashing go by the wrapped scope alone.
 */
package app.consent;

public final class ContextMenuScopeImpl implements ContextMenuScope {
    public final ContextMenuScope columnScope;

    public ContextMenuScopeImpl(ContextMenuScope columnScope) {
        this.columnScope = columnScope;
    }

    @Override
    public final boolean equals(Object other) {
        ContextMenuScope scope = this.columnScope;
        // Any object that is not a ContextMenuScopeImpl compares unequal. Otherwise the two
        // wrapped scopes are compared with areEqualObjects.
        return other instanceof ContextMenuScopeImpl ? Intrinsics.areEqualObjects(scope, ((ContextMenuScopeImpl) other).columnScope) : false;
    }

    @Override
    public final int hashCode() {
        // A null wrapped scope makes this throw NullPointerException.
        return this.columnScope.hashCode();
    }

    @Override
    public final String toString() {
        return ChangedFlags.finishToString(this.columnScope, BuilderHelpers.newBuilder().append("OCContextMenuScopeImpl(columnScope="));
    }
}
