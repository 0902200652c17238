package app.consent;

/**
 * Click and state lambdas of the prompt components, run by LambdaTask under the same kind (31
 * toggles a checkbox state, 32 makes a checkbox state, 33 and 34 run the primary and secondary
 * button actions of a session); the three-argument form (kind 0) is a chip's click, which calls
 * onClick with the chip's new selection. createDelegate makes the lazy value of a cuif model field
 * decoded by the LambdaTask kind.
 */
public final class ClickHandler extends BaseFunction implements Action, Callback {
    public final Object target;
    public final int kind;
    public final boolean flag;
    public final LambdaTask task;

    public ClickHandler(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.flag = false;
        this.task = new LambdaTask(target, kind);
    }

    public ClickHandler(Object onClick, int kind, boolean selected) {
        super(0);
        this.target = onClick;
        this.kind = kind;
        this.flag = selected;
        this.task = null;
    }

    public static ValueHolder createDelegate(Object model, LazyMode mode, int kind) {
        return LazyFactory2.create(mode, new LambdaTask(model, kind));
    }

    @Override
    public final Object invoke() {
        if (task != null) {
            return task.invoke();
        }
        if (target instanceof Function1) {
            ((Function1) target).invoke(!flag);
        } else if (target instanceof Function0) {
            ((Function0) target).invoke();
        }
        return Unit.INSTANCE;
    }
}
