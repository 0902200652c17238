package app.consent;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * An input object whose values are sensitive (made by SensitiveInputFactory), and the helper that
 * puts a value into any input.
 */
public final class CallInputAdder extends GraphQlCallInput {
    public static void add(GraphQlCallInput input, Object value, String key) {
        input.put(key, value);
    }
}
