/*
 * A restart block that runs the scrolling menu column again with the modifier, scroll state,
 * content, defaults and changed flags captured when it was built. invoke receives the composer as
 * its first argument, and only kind 6 is handled.
 */
package app.consent;

/**
 * Restart block of a scrolling menu column: kind 6 reruns ContextMenuKt.ContextMenuColumn with the
 * captured arguments (the only kind).
 */
public final class ColumnRestartLambda implements Function2 {
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final Function3 content;
    public final int defaults;
    public final int changed;
    public final int kind;

    public ColumnRestartLambda(Modifier modifier, ScrollState scrollState, Function3 content, int defaults, int changed, int kind) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.content = content;
        this.defaults = defaults;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any other kind throws, so a block built with the wrong kind fails on its first restart.
        if (kind != 6) {
            throw new IllegalStateException("no restart block of kind " + kind);
        }
        // Bit 0 is set on the captured changed flags before updateChangedFlags normalises them for
        // the rerun.
        ContextMenuKt.ContextMenuColumn(scrollState, (Composer) composer, modifier, content, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
