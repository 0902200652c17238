package app.consent;

/** How content disappears: fading out to targetAlpha along spec (animations jump to their end here). */
public final class ExitTransition {
    public final EasingValue<Float> spec;
    public final float targetAlpha;

    public ExitTransition(EasingValue<Float> spec, float targetAlpha) {
        this.spec = spec;
        this.targetAlpha = targetAlpha;
    }
}
