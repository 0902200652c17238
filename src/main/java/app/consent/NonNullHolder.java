/*
 * An Outcome holding a LayoutHolder that is checked before storing.
 */
package app.consent;

public final class NonNullHolder extends Outcome {
    public final LayoutHolder value;

    public NonNullHolder(LayoutHolder value) {
        super(0);
        Checks.checkNotNull(value, 0);
        this.value = value;
    }
}
