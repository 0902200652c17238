package app.consent;

/**
 * Extra parameters a caller may give a button group; a null (the default) keeps the group's own
 * layout.
 */
public final class ButtonsParams {
    /** The horizontal alignment of the group's buttons. */
    public final androidx.compose.ui.Alignment alignment;

    public ButtonsParams(androidx.compose.ui.Alignment alignment) {
        this.alignment = alignment;
    }
}
