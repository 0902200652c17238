/*
 * Holds either a success value or an ErrorWrapper for a failure in one field. Equality is by
 * value, and toString shows Success(value) or the error's own text.
 */
package app.consent;

import java.io.Serializable;

public final class ResultWrapper2<T> implements Serializable {
    public final Object value;

    public ResultWrapper2(Object obj) {
        this.value = obj;
    }

    /**
     * Static so that it can inspect a raw value field. Anything that is not an ErrorWrapper,
     * including null, yields null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof ErrorWrapper) {
            return ((ErrorWrapper) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResultWrapper2)
                ? Checks.areEqualValues(this.value, ((ResultWrapper2) obj).value)
                : false;
    }

    @Override
    public final int hashCode() {
        return ComposeChecks.hashCodeOf(this.value);
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof ErrorWrapper) {
            return obj.toString();
        }
        StringBuilder sb = ScalarHelpers.newStringBuilder();
        sb.append("Success(");
        // For example, a value of 5 prints as Success(5), and a null success value prints as
        // Success(null).
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }
}
