package app.consent;

public final class FontScaleDefaultLambda extends BaseFunction implements Function0 {
    public static final FontScaleDefaultLambda INSTANCE = new FontScaleDefaultLambda();

    public FontScaleDefaultLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Default for LocalRlFontScale: text at its designed size.
        return 1.0F;
    }
}
