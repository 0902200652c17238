package app.consent;

import androidx.compose.runtime.MutableState;

/** The value-change callback of a text input: writes the typed text into the bound state. */
public final class NuxBanner extends BaseFunction implements Function1 {
    public final MutableState state;
    public final int kind;

    public NuxBanner(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    /** A new callback for state, remembered at the composer's current slot. */
    public static NuxBanner create(Composer composer, MutableState state, int kind) {
        NuxBanner callback = new NuxBanner(state, kind);
        composer.updateRememberedValue(callback);
        return callback;
    }

    @Override
    public Object invoke(Object text) {
        this.state.setValue(new StringValue(text != null ? text.toString() : ""));
        return Unit.INSTANCE;
    }
}
