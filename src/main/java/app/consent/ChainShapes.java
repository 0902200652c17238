package app.consent;

/** The shape of the linking-logo chain items. */
public abstract class ChainShapes {
    public static final RoundedShape DEFAULT = new RoundedShape(12.0f);
}
