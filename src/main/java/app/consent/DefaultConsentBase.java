/*
 * Concrete ConsentBase whose two constructors both call the int constructor with 0.
 */
package app.consent;

public final class DefaultConsentBase extends ConsentBase {
    public DefaultConsentBase() {
        super(0);
    }

    public DefaultConsentBase(int mode) {
        super(0);
    }
}
