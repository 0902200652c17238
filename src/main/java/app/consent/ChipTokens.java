package app.consent;

/** The measures of a chip: its content alignment and its label's font. */
public abstract class ChipTokens {
    public static final VerticalAlignment ALIGNMENT = MenuAlignments.CenterVerticalBias;
    public static final long LABEL_FONT_SIZE = TextUnitValues.sp(14.0f);
    public static final FontWeight LABEL_FONT_WEIGHT = FontWeightValues.Medium;
    public static final long LABEL_LINE_HEIGHT = TextUnitValues.sp(20.0f);
    public static final long LABEL_LETTER_SPACING = TextUnitValues.sp(0.1f);
}
