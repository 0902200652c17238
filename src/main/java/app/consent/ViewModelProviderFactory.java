package app.consent;

/**
 * Makes a view model of a class.
 */
public interface ViewModelProviderFactory {
    <T> T create(Class<T> modelClass, CreationExtras extras);
}
