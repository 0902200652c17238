/*
 * Holds the throwable of a failed call in place of a value. Equality, hash code and text all
 * follow that throwable. The factories of, wrap and failure each build the same new wrapper.
 */
package app.consent;

import java.io.Serializable;

/**
 * A failed result (as ResultWrapper2 and runCatching-style code hold it): the throwable, in place
 * of the value.
 */
public final class ErrorWrapper implements Serializable {
    public final Throwable exception;

    public ErrorWrapper(Throwable exception) {
        this.exception = exception;
    }

    public static ErrorWrapper of(Throwable error) {
        return new ErrorWrapper(error);
    }

    public static ErrorWrapper wrap(Throwable error) {
        return new ErrorWrapper(error);
    }

    public static ErrorWrapper failure(Throwable error) {
        return new ErrorWrapper(error);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when Checks.areEqual accepts their throwables. Throwable itself
        // keeps identity equality, so this is normally the same exception instance.
        return other instanceof ErrorWrapper && Checks.areEqual(this.exception, ((ErrorWrapper) other).exception);
    }

    @Override
    public int hashCode() {
        // The hash comes from the throwable alone, matching equals.
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
