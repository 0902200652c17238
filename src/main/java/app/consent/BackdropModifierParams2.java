package app.consent;

/**
 * A gesture callback of a combined clickable (kind 33: double tap, kind 34: long press): at the
 * gesture's offset it runs the callback currently held by the state.
 */
public final class BackdropModifierParams2 extends BaseFunction implements Function1<Object, Object> {
    public final State<Function0<Unit>> callback;
    public final int kind;

    public BackdropModifierParams2(State<Function0<Unit>> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
        super(1);
    }

    @Override
    public Object invoke(Object offset) {
        callback.getValue().invoke();
        return Unit.INSTANCE;
    }
}
