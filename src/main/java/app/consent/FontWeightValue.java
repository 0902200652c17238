package app.consent;

/** Font weights as the annotated text names them. */
public abstract class FontWeightValue {
    public static final FontWeightValues BOLD = FontWeightValues.Bold;
    public static final FontWeightValues NORMAL = FontWeightValues.Normal;
}
