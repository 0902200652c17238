/*
 * Restart block that re-runs ButtonComposables.renderGroup with the arguments captured when it was
 * created.
 */
package app.consent;

public final class RowContentLambda extends BaseFunction implements Function2 {
    public final boolean $asRow;
    public final Modifier $modifier;
    public final Alignment2 $horizontalAlignment;
    public final float $spacing;
    public final Function2<Composer, Integer, Unit> $content;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor arguments come in a different order from the fields: alignment, modifier,
     * content, spacing, changed mask, defaults mask, then the row flag.
     */
    public RowContentLambda(Alignment2 alignment2, Modifier modifier, Function2 function2, float f, int i, int i2, boolean z) {
        super(2);
        this.$asRow = z;
        this.$modifier = modifier;
        this.$horizontalAlignment = alignment2;
        this.$spacing = f;
        this.$content = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = ComposeHelpers.asComposer(obj, obj2);
        boolean z = this.$asRow;
        Modifier modifier = this.$modifier;
        Alignment2 alignment = this.$horizontalAlignment;
        float f = this.$spacing;
        // The changed mask passes through updateChangedFlags, while the defaults mask is passed
        // unchanged. The alignment is cast to the Compose Alignment type that renderGroup takes.
        ButtonComposables.renderGroup(composer, (androidx.compose.ui.Alignment) alignment, modifier, (ComposableContent) this.$content, f, ChangedFlags.updateChangedFlags(this.$$changed), this.$$default, z);
        return Unit.INSTANCE;
    }
}
