/*
 * Lets a back-stack entry supply its own stores; CUIFContentLambda uses both to scope the prompt
 * view model to the entry.
 */
package app.consent;

public interface HasViewStores {
    NavStore getNavStore();

    SaveStore getSaveStore();
}
