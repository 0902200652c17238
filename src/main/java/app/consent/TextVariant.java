package app.consent;

/** Font weights as the surfaces name them. */
public abstract class TextVariant {
    public static final FontWeightValues Standard = FontWeightValues.Normal;
}
