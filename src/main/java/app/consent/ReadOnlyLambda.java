package app.consent;

/** What a read-only field does when it would take focus: runs onFocus with true. */
public final class ReadOnlyLambda extends BaseFunction implements Function0 {
    public final Function1 onFocus;

    public ReadOnlyLambda(Function1 onFocus) {
        super(0);
        this.onFocus = onFocus;
    }

    @Override
    public Object invoke() {
        if (onFocus != null) {
            onFocus.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
