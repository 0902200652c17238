package app.consent;

/** Default of the text-style local: the default typography. */
public final class TextStyleDefault implements Function0 {
    public static final TextStyleDefault INSTANCE = new TextStyleDefault();

    private TextStyleDefault() {
    }

    @Override
    public Object invoke() {
        return SelectionObserverDefaults.Default;
    }
}
