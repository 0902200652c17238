/*
 * Holds shared empty-array constants and binary searches over the first size elements of a sorted
 * int or long array, returning the match index or ~insertionPoint.
 */
package app.consent;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    // Returns the index of the value, or the inverted insertion point when it is absent.
    public static final int binarySearchInts(int[] array, int size, int value) {
        ComposableIntrinsicWidthHeight.checkNotNull(array, 0);
        int high = size - 1;
        int low = 0;
        while (true) {
            // ~low is the negative insertion point; e.g. searching 25 in [10, 20, 30] ends with
            // low 2 and returns ~2, which is -3.
            int notFound = ~low;
            if (low > high) {
                return notFound;
            }
            // The unsigned shift halves the sum without giving a negative index if low + high
            // overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
    }
    public static final int binarySearchLongs(long[] array, int size, long value) {
        ComposableIntrinsicWidthHeight.checkNotNull(array, 0);
        int high = size - 1;
        int low = 0;
        while (true) {
            int notFound = ~low;
            if (low > high) {
                return notFound;
            }
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
    }
}
