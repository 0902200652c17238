package app.consent;

/** The overscroll of scrollables below the provider; none (null) unless provided. */
public final class LocalOverscroll {
    private LocalOverscroll() {
    }

    public static final StaticProvider<OverscrollProvider> KEY = ProviderFactory.staticLocal(null);
}
