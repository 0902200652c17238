package app.consent;

/** The density a composition root provides: the display's density and the font scale. */
public final class RootDensity implements Density, DensityScope, FontScaleScope {
    public final float density;
    public final float fontScale;

    public RootDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
