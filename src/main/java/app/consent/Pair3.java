package app.consent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A pair (see Pair) with the factories the code uses: keyed entries, sizes and ranges. */
public class Pair3<A, B> extends Pair<A, B> {
    public Pair3(A first, B second) {
        super(first, second);
    }

    public static <A, B> Pair3<A, B> of(A first, B second) {
        return new Pair3<>(first, second);
    }

    public static <A, B> Pair3<A, B> create(A first, B second) {
        return new Pair3<>(first, second);
    }

    /** A size: (width, height). */
    public static Pair3<Integer, Integer> ofSize(int width, int height) {
        return new Pair3<>(width, height);
    }

    /** A found range: (start, length). */
    public static Pair3<Integer, Integer> toRange(Object start, int length) {
        return new Pair3<>(((Number) start).intValue(), length);
    }

    /** Adds the pair (key, value) to list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addTo(Object key, Object value, List list) {
        list.add(new Pair3<>(key, value));
    }

    /** Adds the next map entry of iterator to list as a pair (key, value). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addFromEntry(List list, Iterator iterator) {
        Map.Entry entry = (Map.Entry) iterator.next();
        list.add(new Pair3<>(entry.getKey(), entry.getValue()));
    }
}
