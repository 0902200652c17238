package app.consent;

import java.util.Collection;

/** Makes immutable lists: from a collection at once, or through a builder. */
public final class SequenceFactory {
    public static final SequenceFactory INSTANCE = new SequenceFactory();

    private SequenceFactory() {
    }

    public <T> SequenceBuilder<T> createBuilder() {
        return new SequenceBuilder<>();
    }

    public <T> StyleRangeList<T> fromCollection(Collection<? extends T> elements) {
        return new ImmutableRangeList<>(elements);
    }
}
