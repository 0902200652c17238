package app.consent;

/** Makes a field read-only: a click runs its focus action instead of editing. */
public final class ReadOnlyModifier extends ModifierElement {
    public final ReadOnlyLambda onFocus;

    public ReadOnlyModifier(ReadOnlyLambda onFocus) {
        super("readOnly", onFocus);
        this.onFocus = onFocus;
    }

    @Override
    public Function0 clickHandler() {
        return onFocus;
    }
}
