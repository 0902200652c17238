package app.consent;

/**
 * The arrangements of a text field's rows and columns: COMPACT packs a row's children at its
 * start, FULL stacks a column's children from its top (neither adds space between them).
 */
public abstract class TextLayoutKt {
    public static final OffsetBlock COMPACT = SizeSpec.DEFAULT;
    public static final OffsetBlock FULL = SizeSpec.DEFAULT;
}
