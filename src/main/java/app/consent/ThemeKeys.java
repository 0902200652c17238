/*
 * Declares two provider keys, typed for SelectionHandleCallbacks and SelectionObserver. Each is
 * created once in the static initializer from a shared scope and a singleton default.
 */
package app.consent;

public abstract class ThemeKeys {
    public static final ProviderBase<SelectionHandleCallbacks> primaryColorKey;
    public static final ProviderBase<SelectionObserver> secondaryColorKey;

    static {
        PrimaryColorDefault primaryColorDefault = PrimaryColorDefault.INSTANCE;
        ComposeScope scope = ComposeScope.INSTANCE;
        primaryColorKey = ProviderFactory.providerOf(scope, primaryColorDefault);
        secondaryColorKey = ProviderFactory.providerOf(scope, EmptyArrangementProvider.INSTANCE);
    }
}
