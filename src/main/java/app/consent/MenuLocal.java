package app.consent;

/** The composition local of the enclosing context menu's values; none outside a menu. */
public final class MenuLocal {
    public static final ProviderBase<MenuLocalValues> CURRENT = new StaticProvider<>(NullDefaultFactory.INSTANCE);

    private MenuLocal() {
    }
}
