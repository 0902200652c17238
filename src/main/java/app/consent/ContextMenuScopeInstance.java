package app.consent;

/** The one stateless ContextMenuScope (the menu's column). */
public final class ContextMenuScopeInstance implements ContextMenuScope {
    public static final ContextMenuScopeInstance INSTANCE = new ContextMenuScopeInstance();

    private ContextMenuScopeInstance() {
    }

    @Override
    public String toString() {
        return "ContextMenuScope";
    }
}
