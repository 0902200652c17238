/*
 * An empty generic base class whose two constructors do nothing.
 */
package app.consent;

public abstract class GenericBase<T> {
    public GenericBase() {}

    public GenericBase(int i) {}
}
