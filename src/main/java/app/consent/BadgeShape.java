package app.consent;

/** The shape of a facepile badge. */
public abstract class BadgeShape {
    public static final RoundedShape SHAPE = RoundedShape.CIRCLE;
}
