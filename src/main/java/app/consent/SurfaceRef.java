package app.consent;

/** A cell for the video surface, filled when the texture becomes available and read by the player's callbacks. */
public final class SurfaceRef<T> {
    public T element;
}
