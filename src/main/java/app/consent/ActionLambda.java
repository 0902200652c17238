package app.consent;

/** An Action over a captured target; kind 9 runs the target Function0 (a popup's dismiss request). */
public final class ActionLambda implements Action<Object> {
    public final Object target;
    public final int kind;

    public ActionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            Function0 onDismiss = (Function0) target;
            if (onDismiss != null) {
                onDismiss.invoke();
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No action of kind " + kind);
    }
}
