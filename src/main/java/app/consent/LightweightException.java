/*
 * A checked exception that skips capturing a stack trace, which makes it cheaper to create and
 * throw.
 */
package app.consent;

public final class LightweightException extends Exception {
    public LightweightException(String str) {
        super(str);
    }

    /**
     * Returning this without capturing a trace leaves the stack trace empty.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
