package app.consent;

/** Hands out the database of a component. */
public interface DatabaseProvider {
    DatabaseHolder get();

    static Object resolve(DatabaseProvider provider) {
        return provider.get();
    }
}
