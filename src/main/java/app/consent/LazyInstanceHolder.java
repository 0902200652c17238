/*
 * Creates the shared BasicClass instance at most once using double-checked locking.
 */
package app.consent;

public final class LazyInstanceHolder {
    /**
     * volatile makes the reference, once assigned inside the lock, visible to threads that read it
     * outside the lock.
     */
    public static volatile BasicClass obj;

    public static final void ensureInstance() {
        if (obj == null) {
            synchronized (LazyInstanceHolder.class) {
                if (obj == null) {
                    obj = new BasicClass(0);
                }
            }
        }
    }
}
