/*
 * A Factory implementation with no state; both constructors are empty.
 */
package app.consent;

public final class FactoryOne implements Factory {
    public FactoryOne() {
    }

    public FactoryOne(int i) {
    }
}
