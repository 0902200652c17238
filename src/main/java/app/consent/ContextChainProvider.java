/*
 * Publishes a ContextChain to composed content. A composition-local key is seeded from
 * RootContextChainFactory. ProvideContextChain reads the current chain, remembers a child
 * ContextChain built from it plus str, str2 and an optional cache, and then runs the content
 * lambda with that child provided. Nested calls therefore link each chain to its enclosing one. A
 * restart replays the call through ContextChainLambda kind 1.
 */
package app.consent;

import com.facebook.common.callercontext.ContextChain;

public abstract class ContextChainProvider {
    /**
     * mutableChain and chain are the same object: the first is used for creating provided values,
     * and the second for reading the current chain.
     */
    public static final ProviderBase<ContextChain> mutableChain;
    public static final ProvidableKey<ContextChain> chain;

    static {
        RootContextChainFactory rootContextChainFactory = RootContextChainFactory.INSTANCE;
        mutableChain = new StaticProvidableKey<>(rootContextChainFactory);
        chain = (ProvidableKey<ContextChain>) mutableChain;
    }

    public static final void ProvideContextChain(Composer composer, String str, String str2, Function2 function2, Cache cache, int i, int i2) {
        Cache cache2 = cache;
        // Both strings and the content lambda are checked before the restart group starts.
        Checks.checkParameter(str, 0);
        Checks.checkParameters(str2, 1, function2);
        composer.startGroup(1192176597);
        // Collect the "changed" bits for each argument slot.
        int i3;
        // Defaults-mask bits 1, 2, 4 and 8 correspond to str, str2, cache and function2, and their
        // flag bits are 6, 48, 384 and 3072.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = ChangedFlags.changedRef(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedString(composer, str2);
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ChangedFlags.changedNullable(composer, cache);
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ChangedFlags.changedLambda(composer, function2);
        }
        if ((i3 & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A cache left out by the caller becomes null, both in the new chain and in the
            // restart lambda.
            if (i7 != 0) {
                cache2 = null;
            }
            ContextChain contextChain = (ContextChain) CompositionLocalReader.currentValueOf(chain, composer);
            // The child chain is rebuilt when the parent chain or any argument changes.
            boolean changed = ChangeChecks.changedOr(composer, contextChain, ChangedFlags.matches(i3 & 14, 4) | ChangedFlags.matches(i3 & 112, 32) | (i3 & 896) == 256);
            // The remembered chain is reused across recompositions and is rebuilt only on first
            // composition, when the slot is EMPTY, or when the changed check is true.
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ContextChain(contextChain, str, str2, cache2);
                composer.updateValue(rememberedValue);
            }
            // The remembered chain is wrapped as a provided value around function2, whose flag
            // bits are shifted down; for example, 3072 >> 6 gives 48, which survives the 112 mask
            // before 8 is added.
            ComposableFunction.call(composer, (ProviderValue<ContextChain>) ((ProviderBase) mutableChain).createValue(rememberedValue), function2, ((i3 >> 6) & 112) | 8);
        }
        RecomposeScope currentScope = composer.endRestartGroup();
        if (currentScope != null) {
            // The lambda captures cache2, so a replay passes the resolved cache rather than the
            // one originally given.
            currentScope.restartBlock = new ContextChainLambda(function2, cache2, str, str2, i, i2, 1);
        }
    }
}
