package app.consent;

/**
 * The top-level variables of a GraphQL call (GraphQlCallInputBuilder).
 */
public final class CallInputMap extends CallInput {
}
