package app.consent;

import java.util.Iterator;

/** A lazily computed sequence of values: each iterator() walks it from the start. */
public interface ValueSequence<T> {
    Iterator<T> iterator();
}
