package app.consent;

/**
 * The plain view-model factory: constructs the class through its Application or empty
 * constructor, taking the Application from the extras.
 */
public final class NoOpStore extends DefaultViewModelFactory implements NavStore {
    public static final NoOpStore INSTANCE = new NoOpStore();

    public NoOpStore() {
        super(null);
    }
}
