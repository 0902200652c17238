package app.consent;

/**
 * Initializes menu visibility state as invisible by default.
 */
public final class MenuStateInitializer extends ComposeLambdaBase implements Function0 {
    /**
     * One shared instance, remembered by ContextMenuKt.
     */
    public static final MenuStateInitializer Instance = new MenuStateInitializer();

    public MenuStateInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Every call returns a new state that starts invisible.
        return Checks.stateOf(new MenuState(false));
    }
}
