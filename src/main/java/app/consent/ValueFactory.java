package app.consent;

/**
 * The default of a composition local, read where no provider sets it. The default is a function:
 * a Function0 or an Action is computed once on the first such read and kept; a Function1 is a
 * computed default, evaluated on each read with the locals in force (a ComposeEnvironment).
 */
public final class ValueFactory {
    private final Object compute;
    private Object value;
    private boolean computed;

    public ValueFactory(Object compute) {
        this.compute = compute;
    }

    public Object get(CompositionLocals scope) {
        if (compute instanceof Function1) {
            return ((Function1) compute).invoke(scope);
        }
        synchronized (this) {
            if (!computed) {
                if (compute instanceof Function0) {
                    value = ((Function0) compute).invoke();
                } else if (compute instanceof Action) {
                    value = ((Action) compute).get();
                } else {
                    value = compute;
                }
                computed = true;
            }
            return value;
        }
    }
}
