package app.consent;

/** Holds a callback (a Function0 or a Function1) for a later dispatch, with or without an argument. */
public final class CallbackHolder {
    /** Calls the held function: a Function1 gets the argument (null without one), a Function0 none. */
    public static final class Callback {
        public final Object function;

        public Callback(Object function) {
            this.function = function;
        }

        public Object invoke() {
            return invoke(null);
        }

        public Object invoke(Object argument) {
            if (function instanceof Function1) {
                return ((Function1) function).invoke(argument);
            }
            if (function instanceof Function0) {
                return ((Function0) function).invoke();
            }
            return Unit.INSTANCE;
        }
    }

    public final Callback callback;

    public CallbackHolder(Object function) {
        this.callback = new Callback(function);
    }
}
