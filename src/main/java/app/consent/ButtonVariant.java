package app.consent;

/**
 * The look of a prompt button.
 */
public enum ButtonVariant {
    Primary,
    Secondary,
    Borderless
}
