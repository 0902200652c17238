package app.consent;

/**
 * A popup positioned by a PopupPositionProvider. The renderer has no popup windows: the content
 * composes inline, as children of the node tree where the popup is called.
 */
public final class PopupContentHelper {
    private PopupContentHelper() {
    }

    public static void show(Composer composer, PopupPositionProvider positionProvider, PopupProperties properties,
            Action<Unit> onDismissRequest, Function2<Composer, Integer, Unit> content, int changed, int defaults) {
        composer.startReplaceGroup(-1417214087);
        Function2.invokeContent(composer, content, 0);
        composer.endReplaceGroup();
    }
}
