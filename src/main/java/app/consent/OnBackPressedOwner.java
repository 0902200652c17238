package app.consent;

/**
 * Owner of an OnBackPressedDispatcher.
 */
public interface OnBackPressedOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
