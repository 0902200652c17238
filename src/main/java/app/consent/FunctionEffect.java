package app.consent;

/**
 * A side effect that runs its function once the pass that recorded it is applied.
 */
public final class FunctionEffect implements Function0 {
    public final Function0 effect;

    public FunctionEffect(Function0 effect) {
        this.effect = effect;
    }

    @Override
    public Object invoke() {
        effect.invoke();
        return Unit.INSTANCE;
    }
}
