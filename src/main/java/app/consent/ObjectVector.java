package app.consent;

import java.util.Arrays;

/** A growable array of objects: content holds the items in 0..size-1. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
