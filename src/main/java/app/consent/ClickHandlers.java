package app.consent;

/** Click handlers of the leaf controls: the code's handler, whatever function type it has. */
final class ClickHandlers {
    private ClickHandlers() {
    }

    /** A handler that runs action (a Function0 or a Callback), or null for none. */
    static Function0 of(Object action) {
        if (action instanceof Function0) {
            return (Function0) action;
        }
        if (action instanceof Callback) {
            Callback callback = (Callback) action;
            return () -> {
                callback.invoke();
                return Unit.INSTANCE;
            };
        }
        return null;
    }

    /** A handler that passes value to a one-argument function. */
    static Function0 with(Object function, Object value) {
        if (function instanceof UnaryFunction) {
            UnaryFunction unary = (UnaryFunction) function;
            return () -> {
                unary.invoke(value);
                return Unit.INSTANCE;
            };
        }
        if (function instanceof Function1) {
            Function1 unary = (Function1) function;
            return () -> {
                unary.invoke(value);
                return Unit.INSTANCE;
            };
        }
        return of(function);
    }
}
