package app.consent;

/** The keyboard a text field asks for: its type (1 text, 7 password ...) and flags. */
public final class KeyboardSettings {
    public final int keyboardType;
    public final int flags;

    public KeyboardSettings(int keyboardType, int flags) {
        this.keyboardType = keyboardType;
        this.flags = flags;
    }
}
