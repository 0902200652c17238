/*
 * Keeps a reusable, zero-length StackTraceElement array in a static field.
 */
package app.consent;

public abstract class EmptyStackTraceTable {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
