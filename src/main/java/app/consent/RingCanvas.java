package app.consent;

/** A canvas node: a box that draws onDraw behind its content, described by contentDescription. */
public final class RingCanvas {
    private RingCanvas() {}

    public static void draw(Composer composer, Modifier modifier, String contentDescription, Function1 onDraw, int changed) {
        composer.startReplaceableGroup(-932836462);
        Modifier canvas = modifier.then(new SemanticsElement(contentDescription, false)).then(new ModifierElement("drawBehind", onDraw));
        ComposeRenderer.render(composer, canvas, changed);
        composer.endReplaceableGroup();
    }
}
