/*
 * An unchecked exception that carries only a message string.
 */
package app.consent;

public final class RuntimeFailure extends RuntimeException {
    public RuntimeFailure(String str) {
        super(str);
    }
}
