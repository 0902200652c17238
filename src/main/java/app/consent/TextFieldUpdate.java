package app.consent;

/** A text field's pending update to push to the input method; None when nothing is pending. */
public final class TextFieldUpdate {
    public static final TextFieldUpdate None = new TextFieldUpdate("None");

    public final String name;

    private TextFieldUpdate(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextFieldUpdate." + name;
    }
}
