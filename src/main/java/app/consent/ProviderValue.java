/*
 * One value bound to a provider key, together with its equality policy, changed flag and whether
 * it may be overridden. bridged starts true and is the only mutable field.
 */
package app.consent;

public final class ProviderValue<T> {
    public final ProviderKey<T> key;
    public final boolean valueFlag;
    public final EqualityPolicy<T> policy;
    public final boolean canOverride;
    public final T value;
    public boolean bridged;

    public ProviderValue(ProviderKey providerKey, EqualityPolicy equalityPolicy, Object obj, boolean z, boolean z2) {
        this.key = providerKey;
        this.valueFlag = z;
        this.policy = equalityPolicy;
        this.canOverride = z2;
        this.value = (T) obj;
        this.bridged = true;
    }
}
