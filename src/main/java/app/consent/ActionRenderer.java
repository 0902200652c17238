package app.consent;

/**
 * The annotated-text leaf: emits a node that shows the text (its plain string) in a style and keeps
 * the annotated text (links and custom actions are string annotations on it).
 */
public abstract class ActionRenderer {
    public static final void render(Composer composer, Modifier modifier, AnnotatedText text, PointerInput style,
            Object inlineContent, Function1 onTextLayout, int overflow, int maxLines, int minLines, int changed,
            int changed1, int defaults, boolean softWrap) {
        composer.startReplaceableGroup(-1064305212);
        Modifier actual = modifier != null ? modifier : Modifier.Companion;
        UiNode node = UiNode.emit(composer, "Text", null, ComposedModifiers.ensureComposed(composer, actual),
                text != null ? text.text : null, null);
        node.style = style;
        node.source = text;
        composer.endReplaceableGroup();
    }
}
