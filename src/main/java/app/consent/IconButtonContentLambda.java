/*
 * Holds every argument of an icon button call so the restart scope can replay it. invoke rebuilds
 * a Composer from its two arguments and passes the captured values to ButtonView.render.
 */
package app.consent;

/**
 * Restart lambda that re-invokes the icon button composable with its captured arguments.
 */
public final class IconButtonContentLambda extends ComposeLambdaBase implements Function2 {
    public final String $text;
    public final Function0<Unit> $onClick;
    public final ButtonStyle $style;
    public final Modifier $modifier;
    public final MenuSize $size;
    public final boolean $enabled;
    public final IconModel $iconModel;
    public final CuifTextState $interactionSource;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor parameters arrive in a different order from the fields: cuifTextState is stored
     * as $interactionSource and the trailing boolean as $enabled.
     */
    public IconButtonContentLambda(CuifTextState cuifTextState, Modifier modifier, MenuSize menuSize, ButtonStyle buttonStyle, IconModel iconModel, String str, Function0<Unit> function0, int i, int i2, boolean z) {
        super(2);
        this.$text = str;
        this.$onClick = function0;
        this.$style = buttonStyle;
        this.$modifier = modifier;
        this.$size = menuSize;
        this.$enabled = z;
        this.$iconModel = iconModel;
        this.$interactionSource = cuifTextState;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = ComposeHelpers.newComposer(obj, obj2);
        String text = this.$text;
        Function0<Unit> onClick = this.$onClick;
        ButtonStyle style = this.$style;
        Modifier modifier = this.$modifier;
        MenuSize size = this.$size;
        boolean enabled = this.$enabled;
        IconModel iconModel = this.$iconModel;
        // $$changed goes through ChangedFlags.normalize before reuse, while $$default is passed
        // unchanged, so the same parameters keep their defaults on replay.
        ButtonView.render(this.$interactionSource, composer, modifier, size, style, iconModel, text, onClick, ChangedFlags.normalize(this.$$changed), this.$$default, enabled);
        return Unit.INSTANCE;
    }
}
