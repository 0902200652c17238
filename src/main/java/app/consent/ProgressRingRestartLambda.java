/*
 * Captures one ProgressBarWithLabel call's modifier, max, progress, label switch and flag words so
 * the composer can replay it; invoke forwards them with the composer it is given and ignores its
 * second argument.
 */
package app.consent;

/** Restart block of ProgressRingKt.ProgressBarWithLabel: reruns it with the captured arguments. */
public final class ProgressRingRestartLambda implements Function2 {
    public final Modifier modifier;
    public final int max;
    public final int progress;
    public final int changed;
    public final int defaults;
    public final boolean showLabel;

    public ProgressRingRestartLambda(Modifier modifier, int max, int progress, int changed, int defaults, boolean showLabel) {
        this.modifier = modifier;
        this.max = max;
        this.progress = progress;
        this.changed = changed;
        this.defaults = defaults;
        this.showLabel = showLabel;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only changed gets its low bit set and passes through updateChangedFlags; defaults is
        // forwarded as captured.
        ProgressRingKt.ProgressBarWithLabel((Composer) composer, modifier, max, progress, ChangedFlags.updateChangedFlags(changed | 1),
                defaults, showLabel);
        return Unit.INSTANCE;
    }
}
