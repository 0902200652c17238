package app.consent;

/** The factory of a composed focusable modifier: marks the node focusable while enabled. */
public final class FocusableLambda extends BaseFunction implements Function3 {
    public final boolean enabled;

    public FocusableLambda(boolean enabled) {
        super(3);
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Modifier base = (Modifier) modifier;
        return enabled ? base.then(new ModifierElement("focusable", true)) : base;
    }
}
