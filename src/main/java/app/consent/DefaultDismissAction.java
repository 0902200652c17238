package app.consent;

/** The click-outside action of a dismissible popup that gives none: the click is taken and nothing else happens. */
public final class DefaultDismissAction implements Function0 {
    public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

    private DefaultDismissAction() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
