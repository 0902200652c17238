package app.consent;

/**
 * The tap callback of a combined clickable: at the tap's offset it runs the click callback
 * currently held by the state, only when enabled.
 */
public final class ClickGestureLambda extends BaseFunction implements Function1<Object, Object> {
    public final State<Function0<Unit>> onClick;
    public final boolean enabled;

    public ClickGestureLambda(State<Function0<Unit>> onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
        super(1);
    }

    @Override
    public Object invoke(Object offset) {
        if (enabled) {
            onClick.getValue().invoke();
        }
        return Unit.INSTANCE;
    }
}
