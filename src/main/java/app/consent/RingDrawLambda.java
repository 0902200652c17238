package app.consent;

/**
 * Draw block of the progress ring: the track, then the filled arc (progress of max) drawn by
 * fillDraw. The stand-in renderer records no drawing; the fill block is still run.
 */
public final class RingDrawLambda extends BaseFunction implements Function1 {
    public final ColorBox trackColor;
    public final ColorBox fillColor;
    public final Function1 fillDraw;
    public final float strokeWidth;
    public final float ringThickness;
    public final int max;
    public final int progress;

    public RingDrawLambda(ColorBox trackColor, ColorBox fillColor, Function1 fillDraw, float strokeWidth, float ringThickness, int max,
            int progress) {
        super(1);
        this.trackColor = trackColor;
        this.fillColor = fillColor;
        this.fillDraw = fillDraw;
        this.strokeWidth = strokeWidth;
        this.ringThickness = ringThickness;
        this.max = max;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object drawScope) {
        fillDraw.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
