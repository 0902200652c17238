package app.consent;

/** Interaction modifiers. */
public abstract class InteractiveModifiers {
    /** Absorbs clicks: the node is clickable and its click does nothing. */
    public static Modifier clickable(Modifier modifier, Object interactionSource, boolean indication) {
        return modifier.then(new ClickableElement(interactionSource, null, null, NoClick.INSTANCE, indication, true));
    }

    /** The handler of a click-absorbing node. */
    static final class NoClick implements Function0 {
        static final NoClick INSTANCE = new NoClick();

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
