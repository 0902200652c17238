package app.consent;

/**
 * Gives the plain view-model factory (the Application comes with the creation extras), for a
 * lazily got view model.
 */
public final class ViewModelInitializer extends BaseFunction implements Function0 {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NoOpStore.INSTANCE;
    }
}
