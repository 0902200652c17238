package app.consent;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * An input object of a GraphQL call.
 */
public class CallInput extends GraphQlCallInput {
    public CallInput() {
    }

    public CallInput(int kind) {
    }
}
