package app.consent;

/** The shape of the hero video's box. */
public abstract class ErrorBoxShape {
    public static final RoundedShape SHAPE = new RoundedShape(16.0f);
}
