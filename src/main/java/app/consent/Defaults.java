package app.consent;

public abstract class Defaults {
    /**
     * Shared function instances, built once when the class loads.
     */
    public static final Function1<Object, Object> IDENTITY = LambdaFactory.of(38);
    public static final Function2<Object, Object, Boolean> EQUALS = ValueSaver.of(49);
    /** Makes the array that holds a combination's latest values; the argument is its size. */
    public static final UnaryFunction defaultMapper = new UnaryFunction() {
        @Override
        public Object invoke(Object size) {
            return new Object[(Integer) size];
        }
    };
    /** Combines constraint states: the first unmet one, or ConstraintsSatisfied when all hold. */
    public static final BinaryFunction defaultSuspend = (states, continuation) -> {
        for (Object state : (Object[]) states) {
            if (state != ConstraintsSatisfied.INSTANCE) {
                return state;
            }
        }
        return ConstraintsSatisfied.INSTANCE;
    };
}
