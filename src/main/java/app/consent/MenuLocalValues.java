package app.consent;

/** The values a context menu provides to its content; DEFAULT is the plain menu. */
public final class MenuLocalValues {
    public static final MenuLocalValues DEFAULT = new MenuLocalValues();

    private MenuLocalValues() {
    }
}
