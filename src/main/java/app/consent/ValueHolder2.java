/*
 * Carries one value that stays fixed once the holder is built.
 */
package app.consent;

/** Holds one value. */
public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}
