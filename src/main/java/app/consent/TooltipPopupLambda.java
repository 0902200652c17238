/*
 * Shows tooltip text in a popup. invoke reads the changed flags, and it skips the group only when
 * they equal 2 and the composer is skipping. Otherwise it computes a popup offset from the anchor
 * tracker and alignment. It then remembers a TextRowLambda carrying the visibility state, modifier
 * and both strings, and passes it to PopupHost.Popup as a Tooltip popup with the outside-click
 * callback and scrim flag.
 */
package app.consent;

public final class TooltipPopupLambda extends BaseFunction implements Function2 {
  public final AnchorTracker $anchorTracker;
  public final TooltipAlignment $alignment;
  public final boolean $hasScrim;
  public final Function0<Unit> $onClickOutside;
  public final MutableState2<Boolean> $visibleState;
  public final Modifier $modifier;
  public final String $primaryText;
  public final String $secondaryText;
  public final TooltipHeader $header;

  public TooltipPopupLambda(
      MutableState2<Boolean> visibleState,
      Modifier modifier,
      AnchorTracker anchorTracker,
      TooltipAlignment alignment,
      String primaryText,
      String secondaryText,
      Function0<Unit> onClickOutside,
      boolean hasScrim) {
    super(2);
    this.$anchorTracker = anchorTracker;
    this.$alignment = alignment;
    this.$hasScrim = hasScrim;
    this.$onClickOutside = onClickOutside;
    this.$visibleState = visibleState;
    this.$modifier = modifier;
    this.$primaryText = primaryText;
    this.$secondaryText = secondaryText;
    this.$header = null;
  }

  /** Shows the tooltip content in a popup positioned by the anchor tracker and alignment. */
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = ComposeHelpers.changedFlags(p2);
    // For example, flags of 2 with skipping true go to skipToGroupEnd. Flags of 2 with skipping
    // false, or any other flag value, still build the popup.
    if (changed != 2 || !composer.getSkipping()) {
      // The offset is computed before the content so that Popup receives both in a single call.
      PopupOffset offset = PopupOffsetFactory.popupOffset(composer, $anchorTracker, $alignment, 8.0f, 384);
      PopupType type = PopupType.Tooltip;
      var hasScrim = this.$hasScrim;
      var onClickOutside = this.$onClickOutside;
      var visibleState = this.$visibleState;
      var modifier = this.$modifier;
      var primaryText = this.$primaryText;
      var secondaryText = this.$secondaryText;
      // The remembered content lambda holds the visibility state, so the text row can read it
      // while the popup is shown.
      var textContent =
          Remembers.remember(
              composer,
              new TextRowLambda(visibleState, modifier, primaryText, secondaryText),
              1769687463);
      PopupHost.Popup(composer, type, offset, onClickOutside, textContent, 24624, hasScrim);
    }
    else {
      // This leaves the previously composed popup as it was, without recomputing the offset or
      // content.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
