package app.consent;

/** The factory of a composed focusable region around a clickable: focusable while enabled. */
public final class ClickableRegion extends BaseFunction implements Function3 {
    public final InteractionSource interactionSource;
    public final boolean enabled;

    public ClickableRegion(InteractionSource interactionSource, boolean enabled) {
        super(3);
        this.interactionSource = interactionSource;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return FocusModifiers.focusable((Modifier) modifier, enabled);
    }
}
