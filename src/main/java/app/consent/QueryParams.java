package app.consent;

/**
 * Variables of a GraphQL call, reachable as params too.
 */
public final class QueryParams extends GraphQlCallInputBuilder {
    public final CallInputMap params = map;
}
