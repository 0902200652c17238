/*
 * Builds sequences from an iterator or from a nullable seed. A null seed gives the shared empty
 * iterable; otherwise the seed and the function are passed to a MappedFlow.
 */
package app.consent;

import java.util.Iterator;

public abstract class FlowFactory2 extends FlowBase {
    public static final IteratorFlow fromIterator(Iterator it) {
        Checks.checkParam(it, 0);
        return new IteratorFlow(new IteratorSource(it, 3));
    }

    public static final <T> ValueSequence<T> fromNullable(T obj, Function1<? super T, ? extends T> function1) {
        return (ValueSequence) (obj == null ? EmptyIterable.EMPTY : new MappedFlow(new SwitchingSupplier(obj, 13), function1));
    }
}
