/*
 * Provides a single empty StackTraceElement array as a static constant.
 */
package app.consent;

public abstract class EmptyStackTraceCache {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
