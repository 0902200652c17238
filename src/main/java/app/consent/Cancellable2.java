/*
 * Declares a single cancel operation with no arguments or result.
 */
package app.consent;

public interface Cancellable2 {
    void cancel();
}
