/*
 * An ElementSequence whose iterator() returns the same shared NoElementsIterator on every call.
 */
package app.consent;

import java.util.Iterator;

public final class EmptyIterable implements ElementSequence {
    public static final EmptyIterable EMPTY = new EmptyIterable(0);

    public EmptyIterable() {
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

    /**
     * The int argument is ignored; it only lets EMPTY use a separate constructor.
     */
    public EmptyIterable(int i) {
    }
}
