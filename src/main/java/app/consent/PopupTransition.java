package app.consent;

/** A popup's animated visibility: its content is composed while visible (animations jump to their end). */
public final class PopupTransition {
    private PopupTransition() {
    }

    /**
     * enter and exit are the popup's transitions (ColorHolder), modifier and label may be null,
     * content is a Function3 of scope, composer and changed flags.
     */
    public static void animatePopup(Object enter, Object exit, Composer composer, Modifier modifier, String label, Object content,
            int changed, int defaults, boolean visible) {
        AnimatedVisibilityHelper.compose(composer, visible, content);
    }
}
