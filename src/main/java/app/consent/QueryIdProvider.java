package app.consent;

/**
 * Maps a GraphQL operation name to its persisted query id.
 */
public interface QueryIdProvider {
    /** The id, or null when the operation has none. */
    String getQueryId(String operationName);
}
