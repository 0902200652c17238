/*
 * Holds the value one binding case gives, including null when the case's condition does not hold;
 * equality and hash go by that value.
 */
package app.consent;

/** The value a binding case gives (see BindingResult). */
public final class BindingValue extends BindingResult {
    public final Object value;

    public BindingValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BindingValue && Checks.areEqual(value, ((BindingValue) other).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, so every BindingValue(null) has the same hash.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "BindingValue(value=" + value + ")";
    }
}
