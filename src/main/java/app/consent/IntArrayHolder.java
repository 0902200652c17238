package app.consent;

/** A growable list of ints: the first size entries of values are its elements. */
public final class IntArrayHolder {
    public int[] values;
    public int size;

    public IntArrayHolder(int capacity) {
        this.values = new int[capacity];
    }

    public void add(int value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, Math.max(4, size * 2));
        }
        values[size++] = value;
    }

    /** Throws when there is no list to read. */
    public static void checkValid(IntArrayHolder holder) {
        if (holder == null || holder.values == null) {
            throw new NullPointerException("IntArrayHolder");
        }
    }
}
