package app.consent;

/** A mutable boolean shared between a function and the lambdas it creates. */
public class BooleanRef {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
