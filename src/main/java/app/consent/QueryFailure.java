/*
 * Holds the Throwable that made a request fail; toString prints it as QueryFailure(cause).
 */
package app.consent;

/**
 * A request that failed, with why.
 */
public final class QueryFailure<T> extends QueryResult<T> {
    public final Throwable cause;

    public QueryFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "QueryFailure(" + cause + ")";
    }
}
