/*
 * Resolves a fixed list of ids into a set once, then serves iteration and size from that cached
 * set.
 */
package app.consent;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set binding: its members are the values of the given binding ids, resolved through the
 * injector on first use.
 */
public class MultiBinding<T> extends ScopedSet<T> {
    public final StaticInjector injector;
    public final int[] ids;
    private volatile Set<T> members;

    public MultiBinding(StaticInjector injector, int[] ids) {
        this.injector = injector;
        this.ids = ids;
    }

    @SuppressWarnings("unchecked")
    private Set<T> members() {
        // The volatile field is read once into a local and checked again under the lock, so only
        // one thread builds the set.
        Set<T> set = members;
        if (set == null) {
            synchronized (this) {
                set = members;
                if (set == null) {
                    set = new LinkedHashSet<>();
                    for (int id : ids) {
                        Object value = injector.getInstance(id);
                        // Nulls are skipped and duplicates are dropped, keeping id order: ids {4,
                        // 5, 4}, with 5 giving null, yield size 1.
                        if (value != null) {
                            set.add((T) value);
                        }
                    }
                    // Assigned only after the set is filled, so no thread sees a partial set.
                    members = set;
                }
            }
        }
        return set;
    }

    @Override
    public Iterator<T> iterator() {
        return members().iterator();
    }

    @Override
    public int size() {
        return members().size();
    }
}
