package app.consent;

/**
 * The outcome of a GraphQL request as the repository returns it: QuerySuccess or QueryFailure.
 */
public abstract class QueryResult<T> {
    QueryResult() {
    }
}
