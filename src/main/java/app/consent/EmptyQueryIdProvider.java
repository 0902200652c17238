package app.consent;

/**
 * Knows no persisted query ids: operations go by name only.
 */
public final class EmptyQueryIdProvider implements QueryIdProvider {
    public EmptyQueryIdProvider(int kind) {
    }

    @Override
    public String getQueryId(String operationName) {
        return null;
    }
}
