package app.consent;

import androidx.compose.runtime.Recomposer;

/**
 * The one concrete composer, and the composition it drives: setContent composes the content into
 * the root node at once; a state change recomposes it from the root on the main looper (see
 * Recomposer); clearChain disposes it, forgetting everything it remembers.
 */
public final class DefaultComposer extends UiComposerImpl implements ContextChainScope, CompositionHandle {
    private Function2 content;
    private boolean disposed;
    /** Set when a state change asks for a pass; cleared when the pass starts. */
    public volatile boolean invalid;
    /** The states that the last pass read (see Recomposer). */
    public final java.util.Set<Object> readStates =
            java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));

    /**
     * A composition that emits into rootNode (a node that keeps children), with the given locals
     * at its root (CompositionLocals.EMPTY for none).
     */
    public DefaultComposer(Object rootNode, CompositionLocals rootLocals) {
        root.node = rootNode;
        root.nodeGroup = true;
        this.rootLocals = rootLocals != null ? rootLocals : CompositionLocals.EMPTY;
        this.composition = this;
    }

    public DefaultComposer(Object rootNode) {
        this(rootNode, null);
    }

    public Object getRootNode() {
        return root.node;
    }

    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        Recomposer.register(this);
        recompose();
    }

    /** Runs a pass now unless one is running (then the running one is followed by another). */
    public void recompose() {
        if (disposed || content == null) {
            return;
        }
        if (composing) {
            invalid = true;
            return;
        }
        invalid = false;
        readStates.clear();
        DefaultComposer previous = Recomposer.beginComposing(this);
        try {
            composeRoot(content);
        } finally {
            Recomposer.endComposing(previous);
        }
        applyEffects();
        if (invalid) {
            Recomposer.invalidate(this);
        }
    }

    @Override
    public void clearChain() {
        if (disposed) {
            return;
        }
        disposed = true;
        Recomposer.unregister(this);
        disposeTree();
    }

    public static void storeRemembered(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void endGroup(Composer composer, boolean node) {
        ComposerCore.endGroup(composer, node);
    }
}
