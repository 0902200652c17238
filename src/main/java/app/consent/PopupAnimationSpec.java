package app.consent;

/**
 * The theme's popup animation (provided as localPopupAnimationSpec): the enter and exit
 * transitions a Popup uses when its caller gives none.
 */
public final class PopupAnimationSpec {
    /** No enter or exit transition: popups appear and disappear at once (animations jump to their end here). */
    public static final PopupAnimationSpec Default = new PopupAnimationSpec(new ColorHolder(null, null));

    public final ColorHolder popupAnimation;

    public PopupAnimationSpec(ColorHolder popupAnimation) {
        this.popupAnimation = popupAnimation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PopupAnimationSpec && ((PopupAnimationSpec) other).popupAnimation == popupAnimation;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(popupAnimation);
    }
}
