/*
 * Holds one shared zero-length StackTraceElement array for reuse.
 */
package app.consent;

public abstract class EmptyStackTraceArray {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
