package app.consent;

import java.lang.ref.WeakReference;

/**
 * The referent may be collected, so ref.get() can return null.
 */
public final class WeakRef<T> {
    public final WeakReference<T> ref;

    public WeakRef(T t) {
        this.ref = new WeakReference<>(t);
    }

    /** The referent, or null once it was collected. */
    public T get() {
        return ref.get();
    }
}
