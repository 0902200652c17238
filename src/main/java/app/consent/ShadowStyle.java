package app.consent;

/** A surface's shadow: its elevation in dp and colour. */
public final class ShadowStyle {
    public final float elevation;
    public final long color;

    public ShadowStyle(float elevation, long color) {
        this.elevation = elevation;
        this.color = color;
    }
}
