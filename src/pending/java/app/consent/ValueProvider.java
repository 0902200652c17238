/*
 * Lazy value whose get performs an InstanceLookup for VALUE_KEY, with a null first argument, on
 * every call.
 */
package app.consent;

public final class ValueProvider implements Lazy {
    public final int kind;

    public ValueProvider(int i) {
        this.kind=i;
    }

    @Override
    public final Object get() {
        return InstanceLookup.find(null, LookupKeys.VALUE_KEY);
    }
}
