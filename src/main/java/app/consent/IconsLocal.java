/*
 * Declares a composition local for an ArrangementPair, whose default comes from
 * MissingLocalProvider.
 */
package app.consent;

public abstract class IconsLocal {
    public static final ProviderBase<ArrangementPair> localIcons = LocalProviderFactory.create(new MissingLocalProvider("LocalRlIcons"));
}
