/*
 * Turns a value into a ProviderValue for this composition-local key. SimpleProvider values carry
 * no policy and cannot be overridden. StateProvider values take that provider's equality policy.
 * Any other provider gets no policy but stays overridable. provides is the same call under another
 * name.
 */
package app.consent;

public abstract class ProviderBase<T> extends ProviderKey<T> {
    public final ProviderValue<T> createValue(T t) {
        ProviderBase provider = this;
        boolean changed;
        EqualityPolicy policy;
        boolean canOverride;

        if (this instanceof SimpleProvider) {
            changed = ComposeHelpers.valueFlag(t);
            policy = null;
            canOverride = false;
        } else {
            if (this instanceof StateProvider) {
                StateProvider stateProvider = (StateProvider) this;
                provider = stateProvider;
                changed = ComposeHelpers.valueFlag(t);
                policy = stateProvider.policy;
            } else {
                changed = ComposeHelpers.valueFlag(t);
                policy = null;
            }
            canOverride = true;
        }

        return new ProviderValue<>(provider, policy, t, changed, canOverride);
    }

    public final ProviderValue<T> provides(T t) {
        return createValue(t);
    }

    public ProviderBase(ValueFactory factory) {
        super(factory);
    }
}
