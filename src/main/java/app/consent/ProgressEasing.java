package app.consent;

/** The easing of the progress ring's fade: the standard fast-out, slow-in curve. */
public final class ProgressEasing {
    private ProgressEasing() {}

    public static final Easing CURVE = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
}
