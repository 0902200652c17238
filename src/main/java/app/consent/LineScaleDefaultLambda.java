package app.consent;

public final class LineScaleDefaultLambda extends BaseFunction implements Function0 {
    public static final LineScaleDefaultLambda INSTANCE = new LineScaleDefaultLambda();

    public LineScaleDefaultLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Default for LocalRlLineScale: line heights at their designed size.
        return 1.0F;
    }
}
