package app.consent;

/** The local of the hover configuration; default: a 300 ms animation. */
public final class HoverConfigLocal {
    private HoverConfigLocal() {}

    public static final StaticProvider<HoverConfig> KEY =
            ProviderFactory.staticLocal((Function0) () -> new HoverConfig(new TweenSpec<>(null, 300, 0)));
}
