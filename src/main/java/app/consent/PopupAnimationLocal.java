/*
 * Composition local for the popup animation spec, defaulting to a MissingLocalProvider.
 */
package app.consent;

public abstract class PopupAnimationLocal {
    public static final LocalKey<PopupAnimationSpec> localPopupAnimationSpec = LocalFactory.createLocal(new MissingLocalProvider("LocalRlAnimationSpec"));
}
