/*
 * Wraps tooltip text in a surface. invoke gets a composer from its last two arguments and
 * remembers a TooltipTextLambda built from the two captured strings. It passes that lambda as
 * content to OcuiSurface, together with a themed colour resolved through the composer.
 */
package app.consent;

/** TooltipBoxLambda - Surface wrapper for tooltip content rendering. */
public final class TooltipBoxLambda extends BaseFunction implements Function3 {
  public final Modifier $modifier;
  public final String $primaryText;
  public final String $secondaryText;
  public final TooltipHeader $header;

  public TooltipBoxLambda(Modifier modifier, String primaryText, String secondaryText) {
    super(3);
    this.$modifier = modifier;
    this.$primaryText = primaryText;
    this.$secondaryText = secondaryText;
    this.$header = null;
  }

  /** Wraps the tooltip text content in a surface with a themed background. */
  @Override
  public final Object invoke(Object modifierValue, Object composer, Object changedBits) {
    Composer composerValue = ComposeHelpers.asComposer(composer, changedBits);
    var primaryText = this.$primaryText;
    var secondaryText = this.$secondaryText;
    // Remembering under a fixed key keeps the text lambda across invocations rather than
    // rebuilding it each time.
    var textContent =
        Remembers.remember(
            composerValue, new TooltipTextLambda(primaryText, secondaryText), 1518086436);
    // The colour is resolved from a resource id on each invocation, and the surface gets the
    // captured $modifier.
    OcuiSurfaceKt.OcuiSurface(
        new OcuiSurfaceSpec(new PanelTheme(ResourceIdProvider.resolveColor(composerValue, 2130969656))),
        composerValue,
        $modifier,
        textContent,
        384,
        0);
    return Unit.INSTANCE;
  }
}
