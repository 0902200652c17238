package app.consent;

/**
 * The delta function of a text field's scroll position, and holders that read a function through
 * a state (see DraggableModifierFactory, TextFieldPressHandler).
 */
public final class ScrollDeltaHolders {
    private ScrollDeltaHolders() {
    }

    /** Kind 39: the delta function of scroller, remembered in the composition and returned. */
    public static Object createAndAdd(Composer composer, AnimatedValue scroller, int kind) {
        Object function = new ScrollDelta(scroller);
        composer.updateRememberedValue(function);
        return function;
    }

    /**
     * Kind 15 (a scroll delta function) and kind 38 (a text field's tap callback): a holder that
     * reads the state's current value at every getValue.
     */
    public static ValueHolder create(State state, int kind) {
        return new StateReader(state);
    }

    /** Moves the scroll position by a delta, kept within 0..maximum; returns the part used. */
    public static final class ScrollDelta extends BaseFunction implements Function1<Object, Object> {
        public final AnimatedValue scroller;

        public ScrollDelta(AnimatedValue scroller) {
            this.scroller = scroller;
            super(1);
        }

        @Override
        public Object invoke(Object delta) {
            float offset = scroller.current.get();
            float maximum = scroller.maximum.getFloatValue();
            float target = Math.max(0.0f, Math.min(maximum, offset + ((Number) delta).floatValue()));
            scroller.current.set(target);
            return Float.valueOf(target - offset);
        }
    }

    /** A holder over a state: always ready, its value is the state's current value. */
    public static final class StateReader implements ValueHolder<Object> {
        public final State state;

        public StateReader(State state) {
            this.state = state;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }
    }
}
