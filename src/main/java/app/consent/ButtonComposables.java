package app.consent;

/**
 * The button composables (ButtonsComposable) under the name some callers use.
 */
public abstract class ButtonComposables extends ButtonsComposable {
}
