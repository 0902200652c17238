/*
 * Declares composition-local providers for theme values, all created once in the static
 * initializer from the same LocalProviderFactory instance.
 */
package app.consent;

public abstract class RlThemeLocals {

    public static final ProviderBase LocalRlColors;
    public static final ProviderBase LocalRlContentSpec;
    public static final ProviderBase<Boolean> LocalIsDarkTheme;
    public static final ProviderBase<Float> LocalRlFontScale;
    public static final ProviderBase<Float> LocalRlLineScale;
    public static final ProviderBase<ShimmerColors> LocalRlThemeMode;


    static {
        LocalProviderFactory factory = LocalProviderFactory.INSTANCE;
        // Colors, content spec and the dark-theme flag get a MissingLocalProvider named after the
        // local instead of a default-value lambda.
        LocalRlColors = ProviderFactory.createProvider(factory, new MissingLocalProvider("RlColors"));
        LocalRlContentSpec = ProviderFactory.createProvider(factory, new MissingLocalProvider("LocalRlContentSpec"));
        // Font scale, line scale and theme mode use default lambdas instead; the theme mode
        // default returns ShimmerColors.defaultColors.
        LocalRlFontScale = ProviderFactory.createProvider(factory, FontScaleDefaultLambda.INSTANCE);
        LocalRlLineScale = ProviderFactory.createProvider(factory, LineScaleDefaultLambda.INSTANCE);
        LocalIsDarkTheme = ProviderFactory.createProvider(factory, new MissingLocalProvider("LocalIsDarkTheme"));
        LocalRlThemeMode = ProviderFactory.createProvider(factory, ThemeModeDefaultLambda.INSTANCE);
    }
}
