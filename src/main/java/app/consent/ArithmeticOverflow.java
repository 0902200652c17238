package app.consent;

/** The error of an index counter that wrapped past Integer.MAX_VALUE. */
public abstract class ArithmeticOverflow {
    private ArithmeticOverflow() {
    }

    public static ArithmeticException createAndThrow() {
        return new ArithmeticException("Index overflow.");
    }
}
