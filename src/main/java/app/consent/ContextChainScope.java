/*
 * Declares clearing the chain and setting composable content that takes a Composer and an Integer.
 */
package app.consent;

public interface ContextChainScope {
    void clearChain();

    void setContent(Function2<? super Composer, ? super Integer, Unit> content);
}
