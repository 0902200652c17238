/*
 * Result variant carrying a value, with value-based equality and hashing and a text form of
 * Success(value=...).
 */
package app.consent;

// Success result holding a value
public final class SuccessResult<T> extends ResultWrapper<T> {

    public final T value;

    public SuccessResult(T value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessResult)) return false;
        SuccessResult<?> other = (SuccessResult<?>) o;
        // Two results are equal when their values are equal, whatever their declared type
        // argument.
        return Checks.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Hashing goes through hashOf on the value, so equal values give equal hashes, as equals
        // requires.
        return ComposeChecks.hashOf(value);
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder sb = BooleanUtils.newStringBuilder();
        sb.append("Success(value=");
        return ComposeChecks.appendValue(value, sb);
    }

}
