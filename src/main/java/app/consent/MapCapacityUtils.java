package app.consent;

/** Hash map capacities. */
public abstract class MapCapacityUtils {

    /** An initial capacity that holds count entries without a rehash at load factor 0.75. */
    public static int capacityFor(int count) {
        if (count < 0) {
            return count;
        }
        if (count < 3) {
            return count + 1;
        }
        if (count < 1073741824) {
            return (int) ((float) count / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
