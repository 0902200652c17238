package app.consent;

/** How text is laid out while it moves; Inherit leaves it to the platform's default. */
public final class TextMotion {
    public static final TextMotion Inherit = new TextMotion();

    private TextMotion() {
    }

    @Override
    public String toString() {
        return "TextMotion.Inherit";
    }
}
