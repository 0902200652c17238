package app.consent;

import java.util.Objects;

/** Creates the state of a shadow transition and its animated values. */
public final class ShadowStateFactory {
    private ShadowStateFactory() {}

    /** Makes a transition holder resting at the given state. */
    public static final Function1 FACTORY = state -> new StateHolder(state, null);

    /**
     * The transition for targetState, remembered in the current slot: a later target moves the
     * transition there at once (animations jump to their target).
     */
    public static StateHolder createStateHolder(Composer composer, Object targetState, String label, int changed) {
        Object slot = composer.rememberedValue();
        StateHolder holder;
        if (slot == ComposerEmpty.INSTANCE) {
            holder = (StateHolder) FACTORY.invoke(targetState);
            composer.updateRememberedValue(holder);
        } else {
            holder = (StateHolder) slot;
        }
        if (!Objects.equals(holder.targetState.getValue(), targetState)) {
            holder.targetState.setValue(targetState);
            holder.currentState.setValue(targetState);
            holder.valuesState.setValue(null);
        }
        return holder;
    }

    /**
     * One animated value of the transition, remembered in the current slot; it starts at
     * initialValue and is moved to targetValue with spec.
     */
    public static ShadowLayerState createLayerState(ShadowLayerProvider spec, StateHolder state, ColorStateMap converter,
            Composer composer, Object initialValue, Object targetValue) {
        Object slot = composer.rememberedValue();
        ShadowLayerState layer;
        if (slot == ComposerEmpty.INSTANCE) {
            layer = new ShadowLayerState(initialValue, converter);
            composer.updateRememberedValue(layer);
        } else {
            layer = (ShadowLayerState) slot;
        }
        layer.update(spec, targetValue);
        return layer;
    }

    /**
     * A draw block of the cached border drawing. Kind 20 is the block of a border with nothing to
     * draw (an empty node or a negative width): it draws only the node's content, and the stand-in
     * renderer records no drawing.
     */
    public static UnaryFunction create(int kind) {
        return new UnaryFunction() {
            @Override
            public Object invoke(Object drawScope) {
                return Unit.INSTANCE;
            }
        };
    }
}
