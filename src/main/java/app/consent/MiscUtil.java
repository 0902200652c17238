package app.consent;

/** Small helpers of the text-field composables. */
public abstract class MiscUtil {

    /** Slot 2 of a changed word: 256 when changed, 128 when the same. */
    public static int boolFlagSlot2(int changed) {
        return changed != 0 ? 256 : 128;
    }

    /** Slot 4 of a changed word: 16384 when changed, 8192 when the same. */
    public static int boolFlagSlot4(int changed) {
        return changed != 0 ? 16384 : 8192;
    }

    /** Plain text as annotated text without styles or annotations. */
    public static AnnotatedText annotated(String text) {
        return new AnnotatedText(text, EmptyList.INSTANCE);
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /** The slots already picked, plus slots 0, 1 and 6 to 8 of word. */
    public static int mergeFlags(int word, int picked) {
        return picked | (word & 0x7e) | (word & 0xff80000);
    }
}
