package app.consent;

/** Default of the text-style name local: no name. */
public final class TextStyleNameDefault implements Function0 {
    public static final TextStyleNameDefault INSTANCE = new TextStyleNameDefault();

    private TextStyleNameDefault() {
    }

    @Override
    public Object invoke() {
        return "";
    }
}
