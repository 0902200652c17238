/*
 * Keeps one ComposableLambda per call site across recompositions. remember creates it on first
 * use. When the new block differs from the stored one, it swaps the block in. For tracked lambdas
 * it also notifies the single scope and each listed scope through their observers, then drops
 * them. update wraps a block this way and provides it under a ProviderValue.
 */
package app.consent;

import java.util.List;

public abstract class Remembers {
    public static final ComposableLambda remember(Composer composer, Object obj, int i) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == EmptyMarker.EMPTY) {
            rememberedValue = new ComposableLambda(obj, i, true);
            composer.updateValue(rememberedValue);
        }
        ComposableLambda composableLambda = (ComposableLambda) rememberedValue;
        // Equal blocks leave the lambda untouched, so unchanged content triggers no notifications.
        if (!Checks.areEqual(composableLambda.value, obj)) {
            composableLambda.value = obj;
            if (composableLambda.tracked) {
                ScopeRef scopeRef = composableLambda.scope;
                if (scopeRef != null) {
                    RecomposeScope recomposeScope = (RecomposeScope) scopeRef;
                    Observer2 observer2 = recomposeScope.observer;
                    if (observer2 != null) {
                        observer2.observe(recomposeScope, null);
                    }
                    // The scope reference is dropped after notifying, so one change notifies it
                    // only once.
                    composableLambda.scope = null;
                }
                List list = composableLambda.scopes;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        RecomposeScope recomposeScope2 = (RecomposeScope) list.get(i2);
                        Observer2 observer2 = recomposeScope2.observer;
                        if (observer2 != null) {
                            observer2.observe(recomposeScope2, null);
                        }
                    }
                    list.clear();
                }
            }
        }
        return composableLambda;
    }

    public static void update(Composer composer, ProviderValue providerValue, Object obj, int i) {
        ComposeInvoker.provide(composer, providerValue, remember(composer, obj, i), 56);
    }
}
