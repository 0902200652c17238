package app.consent;

/**
 * BackHandler's disposable effect: adds the state's callback to the dispatcher; disposing removes
 * it. A back press runs the state's handler.
 */
public final class BackCallbackLambda implements Function1 {
    public final OnBackPressedDispatcher dispatcher;
    public final BackHandlerState state;
    public final Object lifecycleOwner;
    public final int kind;

    public BackCallbackLambda(OnBackPressedDispatcher dispatcher, BackHandlerState state, Object lifecycleOwner, int kind) {
        this.dispatcher = dispatcher;
        this.state = state;
        this.lifecycleOwner = lifecycleOwner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        final Runnable callback = state::handleBack;
        dispatcher.addCallback(callback);
        return (DisposableEffectResult) () -> dispatcher.removeCallback(callback);
    }
}
