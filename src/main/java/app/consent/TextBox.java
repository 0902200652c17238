package app.consent;

/**
 * The text leaf: emits a node that shows text in a style. Also the text item composable
 * (ConsentItemKt.ConsentItem) under the name some callers use.
 */
public abstract class TextBox extends ConsentItemKt {
    /**
     * Shows text with the modifier and style; onTextLayout, overflow, line limits and soft wrap
     * only matter for measuring, which the stand-in renderer does not do.
     */
    public static final void render(Composer composer, Modifier modifier, PointerInput style, String text, Function1 onTextLayout,
            int overflow, int maxLines, int minLines, int changed, int defaults, boolean softWrap) {
        composer.startReplaceableGroup(-1186827822);
        Modifier actual = modifier != null ? modifier : Modifier.Companion;
        UiNode node = UiNode.emit(composer, "Text", null, ComposedModifiers.ensureComposed(composer, actual), text, null);
        node.style = style;
        composer.endReplaceableGroup();
    }
}
