/*
 * Receives a pointer sample with coordinates and whether an animation is running.
 */
package app.consent;

public interface PointerMoveListener {
    void onPointerMove(PointerSample event, float x, float y, boolean isInAnimation);
}
