package app.consent;

/** Font weights as the content renderers name them. */
public abstract class TextWeights {
    public static final FontWeightValues bold = FontWeightValues.Bold;
    public static final FontWeightValues STRONG = FontWeightValues.Medium;
}
