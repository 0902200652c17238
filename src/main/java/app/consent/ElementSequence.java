package app.consent;

/** A sequence of elements (the same kind of thing as ValueSequence, under the name some callers use). */
public interface ElementSequence<T> extends ValueSequence<T> {
}
