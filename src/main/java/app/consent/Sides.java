package app.consent;

/** An offset (x, y) in dp. */
public final class Sides {
    public final float x;
    public final float y;

    public Sides(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
