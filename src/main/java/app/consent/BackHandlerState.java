package app.consent;

/**
 * The state of one BackHandler: whether it is enabled, its current handler (onBack) and the
 * composition scope the handler runs in.
 */
public final class BackHandlerState {
    public boolean enabled;
    public Animation animation;
    public Function2 onBack;

    public BackHandlerState(boolean enabled) {
        this.enabled = enabled;
    }

    /** Runs the current handler, when enabled, in the handler's scope. */
    public final void handleBack() {
        if (enabled && onBack != null) {
            CoroutineRunner.launch(onBack, animation);
        }
    }
}
