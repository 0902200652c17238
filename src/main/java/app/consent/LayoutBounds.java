/*
 * Keeps a node's size and window position as two packed longs, each pair of 32-bit ints split by
 * the getters; equality and hashing compare both longs.
 */
package app.consent;

/** A node's packed size and its window position (packed whole pixels, as OffsetRounding gives it). */
public final class LayoutBounds {
    public final long size;
    public final long position;

    public LayoutBounds(long size, long position) {
        this.size = size;
        this.position = position;
    }

    public int getWidth() {
        // The high 32 bits are the width and the int cast keeps the low 32 bits as the height, so
        // size 0x0000006400000032 gives width 100 and height 50.
        return (int) (size >> 32);
    }

    public int getHeight() {
        return (int) size;
    }

    public int getX() {
        return (int) (position >> 32);
    }

    public int getY() {
        return (int) position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutBounds && ((LayoutBounds) other).size == size && ((LayoutBounds) other).position == position;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(size) * 31 + Long.hashCode(position);
    }
}
