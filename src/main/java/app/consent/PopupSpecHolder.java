/*
 * Declares the LocalPopupSpec key, whose fallback value comes from PopupSpecDefault.
 */
package app.consent;

public abstract class PopupSpecHolder {
    public static final ProviderBase<PopupSpec> LocalPopupSpec = LocalKeyFactory.create(PopupSpecDefault.INSTANCE);
}
