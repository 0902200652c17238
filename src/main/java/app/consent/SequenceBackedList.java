/*
 * A list that can give its contents as a StyleRangeList; IterableSequences asks for this before
 * copying anything.
 */
package app.consent;

import java.util.Collection;
import java.util.List;

public interface SequenceBackedList<T> extends List<T>, Collection<T>, SequenceMarker {
    StyleRangeList<T> toSequence();
}
