package app.consent;

/**
 * The interaction source of the loading overlay: its presses are taken and not shown.
 */
public final class LoadingInteractionSource implements InteractionSource {
}
