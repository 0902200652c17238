package app.consent;

/** The local of the hover scrim colour; default: white at 10 % alpha (the loading shimmer's highlight). */
public final class HoverThemeLocal {
    private HoverThemeLocal() {}

    public static final StaticProvider<ComposeColor> KEY =
            ProviderFactory.staticLocal((Function0) () -> new ComposeColor(ComposeColor.withAlpha(0.1f, ComposeColor.White)));
}
