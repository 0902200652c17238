package app.consent;

/** The view-configuration local a themed text field reads and provides; it must be provided. */
public abstract class ViewConfigurationLocal {
    public static final ProviderBase<ViewConfig> localViewConfiguration =
            ProviderFactory.providerOf(ComposeScope.INSTANCE, new MissingLocalProvider("LocalViewConfiguration"));
}
