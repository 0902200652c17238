package app.consent;

/**
 * A function of one argument, called as invoke (Java) or dispatch (Kotlin); an implementation
 * overrides one of the two.
 */
public interface UnaryFunction extends Function1<Object, Object> {
    @Override
    default Object invoke(Object arg) {
        return dispatch(arg);
    }

    default Object dispatch(Object arg) {
        return invoke(arg);
    }

    /** Runs the function on value; the result must be a Boolean. */
    static boolean invokeAsBoolean(Object value, UnaryFunction function) {
        return ((Boolean) function.invoke(value)).booleanValue();
    }
}
