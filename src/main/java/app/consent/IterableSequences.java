/*
 * Turns any Iterable into a StyleRangeList, reusing the input when it can. StyleRangeList and
 * RangeSequence instances are returned as they are, and a SequenceBackedList supplies its own
 * toSequence result. Anything else is copied through SequenceFactory: a Collection in one call,
 * and any other Iterable element by element through a builder.
 */
package app.consent;

import java.util.Collection;

public abstract class IterableSequences {
    public static final <T> StyleRangeList<T> asSequence(Iterable<? extends T> iterable) {
        Checks.requireParam(iterable, 0);
        if (iterable instanceof StyleRangeList) {
            StyleRangeList<T> styleRangeList = (StyleRangeList<T>) iterable;
            if (styleRangeList != null) {
                return styleRangeList;
            }
        }
        if (iterable instanceof RangeSequence) {
            StyleRangeList<T> styleRangeList2 = (StyleRangeList<T>) iterable;
            if (styleRangeList2 != null) {
                return styleRangeList2;
            }
        }
        if (iterable instanceof SequenceBackedList) {
            SequenceBackedList<T> sequenceBackedList = (SequenceBackedList<T>) iterable;
            if (sequenceBackedList != null) {
                // A null toSequence result does not end the method; the list is then copied like
                // any other input.
                StyleRangeList<T> asSequence = sequenceBackedList.toSequence();
                if (asSequence != null) {
                    return asSequence;
                }
            }
        }
        SequenceFactory sequenceFactory = SequenceFactory.INSTANCE;
        Checks.requireParam(sequenceFactory, 0);
        // A plain Iterable has no size to hand over, so its elements are fed one by one into a
        // builder.
        if (!(iterable instanceof Collection)) {
            SequenceBuilder builder = sequenceFactory.createBuilder();
            CollectionExtKt.addAll(iterable, builder);
            return builder.build();
        }
        return sequenceFactory.fromCollection((Collection) iterable);
    }
}
