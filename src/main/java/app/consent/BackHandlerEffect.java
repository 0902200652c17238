package app.consent;

/** The launched effect of BackHandler, keyed on enabled: it sets the state's enabled flag. */
public final class BackHandlerEffect implements Function2 {
    public final BackHandlerState state;
    public final Object continuation;
    public final int label;
    public final boolean enabled;

    public BackHandlerEffect(BackHandlerState state, Object continuation, int label, boolean enabled) {
        this.state = state;
        this.continuation = continuation;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        state.enabled = enabled;
        return Unit.INSTANCE;
    }
}
