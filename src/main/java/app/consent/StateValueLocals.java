/*
 * Declares LocalValue, a StateValue local key made by IndexedLocalKey.create(15).
 */
package app.consent;

public abstract class StateValueLocals {
    public static final ProviderBase<StateValue> LocalValue = IndexedLocalKey.create(15);
}
