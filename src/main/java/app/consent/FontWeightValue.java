package app.consent;

/** A font weight as the annotated text and its savers name it (see FontWeightValues). */
public final class FontWeightValue extends FontWeightValues {
    public static final FontWeightValue BOLD = new FontWeightValue(700);
    public static final FontWeightValue NORMAL = new FontWeightValue(400);

    public FontWeightValue(int weight) {
        super(weight);
    }
}
