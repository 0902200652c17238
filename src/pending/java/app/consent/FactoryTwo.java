/*
 * A Factory implementation with no state; both constructors are empty.
 */
package app.consent;

public final class FactoryTwo implements Factory {
    public FactoryTwo() {
    }

    public FactoryTwo(int i) {
    }
}
