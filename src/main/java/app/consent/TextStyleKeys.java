/*
 * Declares two provider keys, one for a text style and one for a style name. Each is created once
 * in the static initializer from a shared scope and a singleton default value.
 */
package app.consent;

public abstract class TextStyleKeys {
    public static final ProviderBase<TextStyle> textStyleKey;
    public static final ProviderBase<String> textStyleNameKey;

    static {
        app.consent.TextStyleDefault textStyle = app.consent.TextStyleDefault.INSTANCE;
        ComposeScope scope = ComposeScope.INSTANCE;
        textStyleKey = ProviderFactory.providerOf(scope, textStyle);
        textStyleNameKey = ProviderFactory.providerOf(scope, app.consent.TextStyleNameDefault.INSTANCE);
    }
}
