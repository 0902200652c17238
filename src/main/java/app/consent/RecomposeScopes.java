package app.consent;

/** Sets the restart block of a scope: what to run again when the scope recomposes. */
public abstract class RecomposeScopes {
    /**
     * kind 2: the ContextMenuState receiver renders its items again with arg as the colors and
     * the original changed flags (forced).
     */
    public static void updateScope(RecomposeScope scope, Object arg, Object receiver, int changed, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("No restart block of kind " + kind);
        }
        scope.block = new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object composer, Object force) {
                ((ContextMenuState) receiver).renderItems((ContextMenuColors) arg, (Composer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        };
    }
}
