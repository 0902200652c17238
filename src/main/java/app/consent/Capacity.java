package app.consent;

/** An initial capacity, checked to be non-negative. */
public final class Capacity {
    private Capacity() {
    }

    public static int of(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Negative capacity: " + capacity);
        }
        return capacity;
    }
}
