package app.consent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The position of a dragged thumb: measure is the whole-pixel position, offset the fraction a
 * drag left over, max the largest position.
 */
public class DragState {
    public final AtomicInteger measure;
    public final AtomicInteger max;
    public float offset;

    public DragState(int position, int max) {
        this.measure = new AtomicInteger(position);
        this.max = new AtomicInteger(max);
    }
}
