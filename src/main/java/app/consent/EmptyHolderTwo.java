/*
 * Carries no state; both constructors, with or without the int, do nothing.
 */
package app.consent;

public final class EmptyHolderTwo {
    public EmptyHolderTwo() {
    }

    public EmptyHolderTwo(int i) {
    }
}
