package app.consent;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;

/**
 * The overscroll node of a scrollable: it reads LocalOverscroll where it is attached and keeps
 * the provider and the effect built from it (null without a provider).
 */
public final class EdgeEffectNode extends FocusState2 implements LocalConsumer {
    public CompositionLocals compositionLocals;
    public OverscrollProvider overscrollProvider;
    public AndroidEdgeEffectOverscrollEffect overscrollEffect;

    @Override
    public CompositionLocals getCompositionLocals() {
        return compositionLocals;
    }
}
