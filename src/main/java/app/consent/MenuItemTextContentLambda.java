/*
 * Captures every argument of MenuItemTextKt.renderText so the restart scope can replay that call.
 * renderText installs it with its resolved values and its original flags.
 */
package app.consent;

/**
 * Restart lambda that re-invokes the menu item text composable with its captured arguments.
 */
public final class MenuItemTextContentLambda extends ComposeLambdaBase implements Function2 {
    public final String $text;
    public final TextStyle $style;
    public final InteractionSource $interactionSource;
    public final Modifier $modifier;
    public final int $color;
    public final FontWeightValues $fontWeight;
    public final FontFamilyValues $textDecoration;
    public final int $textAlign;
    /**
     * $onTextLayout may be null when renderText defaulted it.
     */
    public final Function1<SelectionState, Unit> $onTextLayout;
    public final String $contentDescription;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor order differs from the fields: str is $text, str2 $contentDescription, i $color,
     * i2 $textAlign, i3 $$changed and i4 $$default.
     */
    public MenuItemTextContentLambda(InteractionSource interactionSource, Modifier modifier, TextStyle textStyle, FontWeightValues fontWeight, FontFamilyValues textDecoration, String str, String str2, Function1 function1, int i, int i2, int i3, int i4) {
        super(2);
        this.$text = str;
        this.$style = textStyle;
        this.$interactionSource = interactionSource;
        this.$modifier = modifier;
        this.$color = i;
        this.$fontWeight = fontWeight;
        this.$textDecoration = textDecoration;
        this.$textAlign = i2;
        this.$onTextLayout = function1;
        this.$contentDescription = str2;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = ComposeHelpers.newComposer(obj, obj2);
        String text = this.$text;
        TextStyle textStyle = this.$style;
        InteractionSource interactionSource = this.$interactionSource;
        Modifier modifier = this.$modifier;
        int color = this.$color;
        FontWeightValues fontWeight = this.$fontWeight;
        FontFamilyValues textDecoration = this.$textDecoration;
        int textAlign = this.$textAlign;
        Function1<SelectionState, Unit> onTextLayout = this.$onTextLayout;
        // Replays renderText in its own parameter order. Only $$changed passes through
        // ChangedFlags.normalize; $$default is passed as is, so the same parameters count as
        // defaulted again.
        MenuItemTextKt.renderText(interactionSource, composer, modifier, textStyle, fontWeight, textDecoration, text, this.$contentDescription, onTextLayout, color, textAlign, ChangedFlags.normalize(this.$$changed), this.$$default);
        return Unit.INSTANCE;
    }
}
