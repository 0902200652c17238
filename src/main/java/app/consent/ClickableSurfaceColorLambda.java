/*
 * Restart block for clickableSurfaceColor. ClickableSurfaceKt stores one in the restart scope,
 * capturing the resolved argument values together with the caller's original changed, changed1 and
 * defaults words, and invoke re-runs the composable with them. Because the defaults mask is kept,
 * a rerun may resolve defaulted parameters again. Whether it does depends on bit 0 of the updated
 * changed word and on composer.getDefaultsInvalid().
 */
package app.consent;

public final class ClickableSurfaceColorLambda extends Lambda implements Function2 {
    public final long $color;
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
     * Argument order mirrors clickableSurfaceColor's parameter list, not the field order below.
     * The single call site in ClickableSurfaceKt relies on that order, so the two must change
     * together or values land in the wrong fields.
     */
    public ClickableSurfaceColorLambda(CuifTextState interactionSource, PaddingValues contentPadding, Modifier modifier3, Shape shape, Role role, ShadowStyle shadowStyle, Indication2 indication2, String clickLabel, String longClickLabel, Function0 function0, Function0 function02, Function3 lambda, float backgroundAlpha, float contentAlpha, int changed, int changed1, int defaults, long color, boolean enabled) {
        super(2);
        this.$color = color;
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
        // Each field goes back to the parameter it came from. Only the two change words pass
        // through ChangedFlags before reuse, while defaults is passed as stored, so omitted
        // parameters stay marked as omitted.
        ClickableSurfaceKt.clickableSurfaceColor(this.$interactionSource, this.$contentPadding, composerImpl, this.$modifier, this.$shape, this.$role, this.$shadowStyle, this.$indication, this.$clickLabel, this.$longClickLabel, this.$onClick, this.$onLongClick, this.$content, this.$backgroundAlpha, this.$contentAlpha, ChangedFlags.updateChangedFlags(this.$$changed), ChangedFlags.updateChanged1Flags(this.$$changed1), this.$$default, this.$color, this.$enabled);
        return Unit.INSTANCE;
    }
}
