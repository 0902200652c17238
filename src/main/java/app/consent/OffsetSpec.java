package app.consent;

/** An offset (x, y) in dp. */
public final class OffsetSpec {
    public final float x;
    public final float y;

    public OffsetSpec(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
