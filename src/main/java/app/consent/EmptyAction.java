package app.consent;

/**
 * A click action that does nothing (the loading overlay takes clicks without acting on them).
 */
public final class EmptyAction extends BaseFunction implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
