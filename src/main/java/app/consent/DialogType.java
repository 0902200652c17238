package app.consent;

/**
 * How a prompt is presented, matched case-insensitively against the prompt's "prompt_type_name".
 * UNSUPPORTED has no value and stands for any other name.
 */
public enum DialogType {
    DIALOG("dialog"),
    MODAL("modal"),
    FULL_SCREEN("full_screen"),
    UNSUPPORTED(null);

    public final String value;

    DialogType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
