package app.consent;

import java.util.ArrayDeque;

/** A pool of reusable objects: acquire one (or null when empty), release it back, clear all. */
public final class ObjectPool<T> {
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public static <T> ObjectPool<T> create() {
        return new ObjectPool<>();
    }

    public T acquire() {
        return items.pollFirst();
    }

    public void release(T item) {
        items.addFirst(item);
    }

    public void clear() {
        items.clear();
    }
}
