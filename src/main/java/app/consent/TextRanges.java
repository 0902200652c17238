package app.consent;

/** Packed text ranges (start in the high 32 bits, end in the low 32): the empty range at 0. */
public abstract class TextRanges {
    public static final long ZERO = 0L;
    public static final long EMPTY = ZERO;
}
