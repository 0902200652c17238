package app.consent;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The one implementation of StyleRangeList: a read-only copy of the elements it was given. */
final class ImmutableRangeList<T> extends AbstractList<T> implements StyleRangeList<T> {
    private final List<T> items;

    ImmutableRangeList(Collection<? extends T> elements) {
        this.items = new ArrayList<>(elements);
    }

    @Override
    public T get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
