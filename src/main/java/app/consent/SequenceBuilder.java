package app.consent;

import java.util.ArrayList;

/** Collects elements, then freezes them into an immutable list. */
public final class SequenceBuilder<T> extends ArrayList<T> {
    public StyleRangeList<T> build() {
        return new ImmutableRangeList<>(this);
    }
}
