/*
 * Abstract base class with two constructors, one taking no arguments and one taking an int, and
 * both have empty bodies.
 */
package app.consent;

public abstract class ConsentBase {
    public ConsentBase() {
    }

    public ConsentBase(int mode) {
    }
}
