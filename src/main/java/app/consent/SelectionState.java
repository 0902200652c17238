package app.consent;

/**
 * The laid-out state of a selectable text: the input it was laid out from (its text), the
 * layout (position to character offset) and the selection mode (1: none selected).
 */
public final class SelectionState {
    /** What the text was laid out from. */
    public static final class Input {
        public final AnnotatedText text;

        public Input(AnnotatedText text) {
            this.text = text;
        }
    }

    /** Maps a position (packed offset) in the text's area to a character offset. */
    public interface Layout {
        int getOffsetForPosition(long position);
    }

    public final Input input;
    public final Layout textLayout;
    public final int mode;

    public SelectionState(Input input, Layout textLayout, int mode) {
        this.input = input;
        this.textLayout = textLayout;
        this.mode = mode;
    }
}
