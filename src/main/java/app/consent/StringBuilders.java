/*
 * Supplies a new, empty StringBuilder on each call.
 */
package app.consent;

public abstract class StringBuilders {
    public static StringBuilder create() {
        return new StringBuilder();
    }
}
