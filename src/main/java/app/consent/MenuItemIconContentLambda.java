/*
 * Draws one menu item as a row: vertically centered children, an optional tinted icon, then the
 * text in the size's text style and the style's text color. invoke receives the row scope, the
 * Composer and the changed flags, emits the row node itself and closes it after the text.
 */
package app.consent;

/**
 * Lambda rendering a menu item row: an optional icon followed by the item text.
 */
public final class MenuItemIconContentLambda extends ComposeLambdaBase implements Function3 {
    public final MenuSize $size;
    public final IconModel $iconModel;
    public final ButtonStyle $style;
    public final String $text;
    public final CuifTextState $interactionSource;

    public MenuItemIconContentLambda(CuifTextState cuifTextState, MenuSize size, ButtonStyle style, IconModel iconModel, String str) {
        super(3);
        this.$size = size;
        this.$iconModel = iconModel;
        this.$style = style;
        this.$text = str;
        this.$interactionSource = cuifTextState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = CommonUtils.toInt(obj3);
        // The first argument is checked before anything else. The skip test needs bit 0 clear and
        // bit 4 set in changed, plus a composer that allows skipping.
        Checks.checkParameterNotNull(obj, 0);
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MenuSize size = this.$size;
            float spacing = ((MenuSizeValues) size).iconBoxSize;
            HorizontalAlignment centerHorizontal = MenuAlignments.CenterHorizontalBias;
            HorizontalAlignmentAdapter alignmentAdapter = new HorizontalAlignmentAdapter(centerHorizontal, 1);
            // iconBoxSize is passed together with the centered horizontal adapter into
            // BiasAlignmentModifier, which the row measure policy then uses.
            BiasAlignmentModifier centerAlign = new BiasAlignmentModifier(alignmentAdapter, spacing, true);
            ColorRoleOption centerVertical = MenuAlignments.CenterVerticalBias;
            IconModel iconModel = this.$iconModel;
            ButtonStyle style = this.$style;
            String text = this.$text;
            CuifTextState interactionSource = this.$interactionSource;
            EmptyModifier emptyModifier = Modifier.Companion;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(centerAlign, composer, centerVertical, 48);
            ComposerExt composerExt = (ComposerExt) composer;
            int hash = ComposerExt.currentCompositeKeyHash(composerExt);
            LayoutInfo layoutInfo = ComposerExt.currentLayoutInfo(composerExt);
            Modifier materializedModifier = ComposedModifiers.ensureComposedScoped(composer, emptyModifier);
            ComposerExt.reconcile(composer, composerExt);
            LayoutModifierFactory.compose(composer, measurePolicy, layoutInfo, materializedModifier, hash);
            // The two branches open groups with different keys, so gaining or losing the icon
            // replaces that group rather than reusing its slots. The icon gets the style's
            // foreground color and iconPadding on every side.
            if (iconModel != null) {
                composer.startReplaceableGroup(139405845);
                long foregroundColor = style.getForegroundColor(composer, 0);
                IconRenderer.render(composer, MenuLayoutModifiers.paddingAll(emptyModifier, ((MenuSizeValues) size).iconPadding), iconModel, null, 0.0f, 0, 24, foregroundColor);
            } else {
                composer.startReplaceableGroup(139574020);
            }
            // The first end closes the icon branch's group, the second the row node after the text.
            ComposerExt.endGroup(composerExt, false);
            // The text gets no modifier, font weight, decoration or text-layout callback, only the
            // size's textStyle and the style's text color.
            MenuItemTextKt.renderText(interactionSource, composer, null, ((MenuSizeValues) size).textStyle, null, null, text, null, null, style.getTextColor(composer, 0), 3, 0, 872);
            ComposerExt.endGroup(composerExt, true);
        }
        return Unit.INSTANCE;
    }
}
