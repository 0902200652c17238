package app.consent;

/**
 * A request that gave its result.
 */
public final class QuerySuccess<T> extends QueryResult<T> {
    public final T data;

    public QuerySuccess(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QuerySuccess(" + data + ")";
    }
}
