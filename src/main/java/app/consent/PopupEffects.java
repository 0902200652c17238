package app.consent;

/** Effects of a popup registered with a popup host. */
public final class PopupEffects {
    private PopupEffects() {
    }

    /**
     * Adds the popup to the host while this call stays composed: register (a Function1 of the
     * effect scope) adds it and returns the disposable result that removes it; it runs again when
     * the host or the popup changes.
     */
    public static void collectPopups(Composer composer, PopupHostState host, Object popupData, Function1 register) {
        Effects.disposableEffect(composer, host, popupData, register);
    }
}
