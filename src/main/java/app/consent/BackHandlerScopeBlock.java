/*
 * Holds the arguments of one BackHandler call so that invoking this block with a composer runs
 * BackHandler again with the same handler, defaults and enabled flag.
 */
package app.consent;

/** BackHandler's restart block: composes it again with the original arguments. */
public final class BackHandlerScopeBlock implements Function2 {
    public final Function2 onBack;
    public final int changedFlags;
    public final int defaults;
    public final int kind;
    public final boolean enabled;

    public BackHandlerScopeBlock(Function2 onBack, int changedFlags, int defaults, int kind, boolean enabled) {
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The saved changed flags go through ChangedFlags.changedFlags before the call instead of
        // being passed on raw.
        BackHandlerKt.BackHandler((Composer) composer, onBack, ChangedFlags.changedFlags(changedFlags), defaults, enabled);
        return Unit.INSTANCE;
    }
}
