/*
 * Restart block for clickableSurface. It is stored in the restart scope with the resolved brush,
 * modifier, shape, handlers, labels and content plus the caller's original flag words, and invoke
 * re-runs clickableSurface with them. Because defaults is stored unchanged, the rerun sees the
 * same omitted parameters. It resolves them again unless bit 0 of the updated changed word is set
 * and the composer does not report defaults as invalid.
 */
package app.consent;

public final class ClickableSurfaceLambda extends Lambda implements Function2 {
    public final Brush $brush;
    public final Modifier $modifier;
    public final float $backgroundAlpha;
    public final float $contentAlpha;
    public final Shape $shape;
    public final PaddingValues $contentPadding;
    public final ShadowStyle $shadowStyle;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final String $clickLabel;
    public final String $longClickLabel;
    public final Role $role;
    public final Indication2 $indication;
    public final CuifTextState $interactionSource;
    public final Function3<ContentScope, Composer, Integer, Unit> $content;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Argument order follows clickableSurface's parameter list, not the field order, and the call
     * at the end of clickableSurface depends on it. Reordering one side without the other silently
     * swaps same-typed values such as the two labels or the two alphas.
     */
    public ClickableSurfaceLambda(CuifTextState interactionSource, PaddingValues contentPadding, Modifier modifier3, Brush brush, Shape shape, Role role, ShadowStyle shadowStyle, Indication2 indication2, String clickLabel, String longClickLabel, Function0 function0, Function0 function02, Function3 lambda, float backgroundAlpha, float contentAlpha, int changed, int changed1, int defaults, boolean enabled) {
        super(2);
        this.$brush = brush;
        this.$modifier = modifier3;
        this.$backgroundAlpha = backgroundAlpha;
        this.$contentAlpha = contentAlpha;
        this.$shape = shape;
        this.$contentPadding = contentPadding;
        this.$shadowStyle = shadowStyle;
        this.$enabled = enabled;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$clickLabel = clickLabel;
        this.$longClickLabel = longClickLabel;
        this.$role = role;
        this.$indication = indication2;
        this.$interactionSource = interactionSource;
        this.$content = lambda;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object n2) {
        final Composer composerImpl = ComposeHelpers.composerOf(composer, n2);
        // Fields return to their original positions. Only changed and changed1 pass through
        // ChangedFlags before reuse, while defaults goes through unchanged.
        ClickableSurfaceKt.clickableSurface(this.$interactionSource, this.$contentPadding, composerImpl, this.$modifier, this.$brush, this.$shape, this.$role, this.$shadowStyle, this.$indication, this.$clickLabel, this.$longClickLabel, this.$onClick, this.$onLongClick, this.$content, this.$backgroundAlpha, this.$contentAlpha, ChangedFlags.updateChangedFlags(this.$$changed), ChangedFlags.updateChanged1Flags(this.$$changed1), this.$$default, this.$enabled);
        return Unit.INSTANCE;
    }
}
