package app.consent;

/** How content appears: fading in from initialAlpha along spec (animations jump to their end here). */
public final class EnterTransition {
    public final EasingValue<Float> spec;
    public final float initialAlpha;

    public EnterTransition(EasingValue<Float> spec, float initialAlpha) {
        this.spec = spec;
        this.initialAlpha = initialAlpha;
    }
}
