package app.consent;

/**
 * The key handling of a clickable: Enter or the centre key, pressed and released while enabled,
 * runs onClick (no key events reach the stand-in renderer).
 */
public final class ClickableCallbacks {
    public final InteractionSource interactionSource;
    public final Object pressOffset;
    public final Object keyPressInteractions;
    public final Function0 onClick;
    public final Animation scope;
    public final boolean enabled;

    public ClickableCallbacks(InteractionSource interactionSource, Object pressOffset, Object keyPressInteractions,
            Function0 onClick, Animation scope, boolean enabled) {
        this.interactionSource = interactionSource;
        this.pressOffset = pressOffset;
        this.keyPressInteractions = keyPressInteractions;
        this.onClick = onClick;
        this.scope = scope;
        this.enabled = enabled;
    }

    /** A key click: runs onClick when enabled; true when it ran. */
    public boolean onKeyClick() {
        if (enabled && onClick != null) {
            onClick.invoke();
            return true;
        }
        return false;
    }
}
