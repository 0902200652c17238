package app.consent;

/**
 * The layout direction local. It has no default (reading it unprovided fails, see
 * LocalLayoutDirectionProvider): the compose view provides its own direction.
 */
public final class LayoutDirectionKeys {
    private LayoutDirectionKeys() {
    }

    public static final StaticProvider<LayoutDirection> LocalLayoutDirection = new StaticProvider<>(LocalLayoutDirectionProvider.INSTANCE);
}
