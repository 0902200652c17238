package app.consent;

/** The easing of looping animations: linear, so every cycle moves at a constant rate. */
public final class LoopEasing {
    private LoopEasing() {
    }

    public static final EasingCurve CURVE = fraction -> fraction;
}
