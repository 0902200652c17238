package app.consent;

/**
 * A dynamic composition local key: its provided values carry the key's equality policy.
 */
public class StateProvider<T> extends CompositionLocalKey<T> {
    public final EqualityPolicy<T> policy;

    public StateProvider(EqualityPolicy<T> policy, Object defaultValue) {
        super(defaultValue);
        this.policy = policy;
    }

    public StateProvider(Object defaultValue) {
        this(null, defaultValue);
    }
}
