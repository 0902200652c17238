/*
 * Stores the arguments of a clickable icon button call, including a separate long-click callback
 * and a content description, so the restart scope can replay it. invoke rebuilds the Composer and
 * calls ClickableIconButton.render.
 */
package app.consent;

/**
 * Restart lambda that re-invokes the clickable icon button composable with its captured arguments.
 */
public final class ClickableIconContentLambda extends ComposeLambdaBase implements Function2 {
    public final IconModel $model;
    public final Function0<Unit> $onClick;
    public final ButtonStyle $style;
    public final Modifier $modifier;
    public final Function0<Unit> $onLongClick;
    public final MenuSize $size;
    public final String $contentDescription;
    public final boolean $enabled;
    public final CuifTextState $interactionSource;
    public final int $$changed;
    public final int $$default;

    /**
     * function0 becomes $onClick and function02 $onLongClick; str is the content description,
     * cuifTextState the $interactionSource and z $enabled.
     */
    public ClickableIconContentLambda(CuifTextState cuifTextState, Modifier modifier, MenuSize menuSize, ButtonStyle buttonStyle, IconModel iconModel, String str, Function0<Unit> function0, Function0<Unit> function02, int i, int i2, boolean z) {
        super(2);
        this.$model = iconModel;
        this.$onClick = function0;
        this.$style = buttonStyle;
        this.$modifier = modifier;
        this.$onLongClick = function02;
        this.$size = menuSize;
        this.$contentDescription = str;
        this.$enabled = z;
        this.$interactionSource = cuifTextState;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = ComposeHelpers.newComposer(obj, obj2);
        IconModel model = this.$model;
        Function0<Unit> onClick = this.$onClick;
        ButtonStyle style = this.$style;
        Modifier modifier = this.$modifier;
        Function0<Unit> onLongClick = this.$onLongClick;
        MenuSize size = this.$size;
        String contentDescription = this.$contentDescription;
        boolean enabled = this.$enabled;
        // Only $$changed is normalized; $$default is passed unchanged, so the same parameters stay
        // defaulted when replayed. The render call takes the arguments in its own order, which
        // differs from the fields.
        ClickableIconButton.render(this.$interactionSource, composer, modifier, size, style, model, contentDescription, onClick, onLongClick, ChangedFlags.normalize(this.$$changed), this.$$default, enabled);
        return Unit.INSTANCE;
    }
}
