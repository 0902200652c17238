package app.consent;

/**
 * The kind of a string.
 */
public final class StringKind extends SerialKind {
    public static final StringKind INSTANCE = new StringKind();

    private StringKind() {
        super("STRING");
    }
}
