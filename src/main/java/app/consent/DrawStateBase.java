package app.consent;

/** A draw context: the draw parameters that drawing into it uses. */
public abstract class DrawStateBase {
    /** The scope that draws with the parameters. */
    public static final class CanvasDrawScope {
        public final DrawParams drawParams = new DrawParams();
    }

    public final CanvasDrawScope drawScope = new CanvasDrawScope();

    public void setDensity(DensityScope density) {
        drawScope.drawParams.density = density;
    }

    /** Points target's drawing at canvas, with the layout direction and size (packed) of the draw. */
    public static void beginDraw(DrawCanvas canvas, DrawStateBase target, LayoutDirection layoutDirection, long size) {
        DrawParams params = target.drawScope.drawParams;
        params.canvas = canvas;
        params.layoutDirection = layoutDirection;
        params.size = size;
    }
}
