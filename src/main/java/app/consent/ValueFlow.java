package app.consent;

/** A flow of values (the name some callers give Flow). */
public interface ValueFlow<T> extends Flow<T> {
}
