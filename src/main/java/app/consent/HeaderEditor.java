package app.consent;

/**
 * Sets a header on a request being built, replacing earlier values.
 */
public final class HeaderEditor {
    private HeaderEditor() {
    }

    public static void set(String name, String value, RequestBuilder builder) {
        builder.headers.set(name, value);
    }
}
