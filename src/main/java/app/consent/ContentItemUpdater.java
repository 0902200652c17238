/*
 * Holds the arguments of one OcuiSurface call so that a recomposition can replay that call
 * unchanged.
 */
package app.consent;

/** Restart block of OcuiSurfaceKt.OcuiSurface (kind 7): reruns it with the captured arguments. */
public final class ContentItemUpdater implements Function2 {
    public final Modifier modifier;
    public final OcuiSurfaceSpec spec;
    public final Function3 content;
    public final int defaultMask;
    public final int changed;
    public final int kind;

    public ContentItemUpdater(Modifier modifier, OcuiSurfaceSpec spec, Function3 content, int defaultMask, int changed, int kind) {
        this.modifier = modifier;
        this.spec = spec;
        this.content = content;
        this.defaultMask = defaultMask;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 of the stored changed value is set before updateChangedFlags, the same bit
        // renderConsent checks before skipping its body; defaultMask is passed through as stored,
        // and spec comes before the composer in this call.
        OcuiSurfaceKt.OcuiSurface(spec, (Composer) composer, modifier, content, ChangedFlags.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
