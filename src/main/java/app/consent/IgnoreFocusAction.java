package app.consent;

/** The focus callback of a read-only text input: focus changes are ignored. */
public final class IgnoreFocusAction extends BaseFunction implements Function1 {
    public static final IgnoreFocusAction INSTANCE = new IgnoreFocusAction();

    private IgnoreFocusAction() {
        super(1);
    }

    @Override
    public Object invoke(Object focused) {
        return Unit.INSTANCE;
    }
}
