package app.consent;

import androidx.compose.runtime.Recomposer;

/**
 * The restart scope of one restartable body. The body stores its restart block (a
 * Function2<Composer, Integer, Unit> that reruns it with the same arguments) in one of the fields
 * below; the callers use different names for the same role, and restartBlock() returns whichever is
 * set. Recomposition here always reruns the whole tree from its root, so the block is kept but a
 * change invalidates the composition as a whole.
 */
public class RecomposeScope implements ScopeRef, RecomposeScopeHandle {
    public Function2 block;
    public Function2 updateBlock;
    public Function2 A06;
    public Function2 restartBlock;
    public Function2 updater;
    public Function2 updateScope;
    public Observer2 observer;

    final ComposerCore composer;

    RecomposeScope(ComposerCore composer) {
        this.composer = composer;
    }

    /** The stored restart block, whichever field holds it. */
    public final Function2 restartBlock() {
        Function2[] blocks = {block, updateBlock, A06, restartBlock, updater, updateScope};
        for (Function2 candidate : blocks) {
            if (candidate != null) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public final Invalidator getInvalidator() {
        return (scope, instance) -> {
            ((RecomposeScope) scope).invalidate();
            return null;
        };
    }

    /** Asks for a recomposition of the composition that owns this scope. */
    public final void invalidate() {
        if (composer instanceof DefaultComposer) {
            Recomposer.invalidate((DefaultComposer) composer);
        }
    }
}
