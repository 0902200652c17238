/*
 * Captures the arguments of a list item call so the call can be made again later. The constructor
 * stores them in fields. When invoke runs, it gets a composer from its two arguments, casts the
 * stored values back to their types, and passes them to ListItemHelper.ListItem along with both
 * flag values.
 */
package app.consent;

public final class ListItemRecomposeAction extends BaseFunction implements Function2 {
  public final int tag;
  public final String primaryText;
  /**
   * This is stored as Object although the constructor takes an AnchorTracker, and invoke casts it
   * back before use.
   */
  public final Object anchorTracker;
  public final Object alignment;
  public final Object modifier;
  public final String secondaryText;
  public final Object onClickOutside;
  public final boolean hasScrim;
  public final boolean isFocusable;
  public final int anchorFlags;
  public final int popupFlags;

  public ListItemRecomposeAction(
      Modifier modifier,
      AnchorTracker anchorTracker,
      TooltipAlignment alignment,
      String primaryText,
      String secondaryText,
      Function0<Unit> onClickOutside,
      int anchorFlags,
      int popupFlags,
      int tag,
      boolean hasScrim,
      boolean isFocusable) {
    // The 2 matches the two-argument invoke below.
    super(2);
    this.tag = tag;
    this.primaryText = primaryText;
    this.anchorTracker = anchorTracker;
    this.alignment = alignment;
    this.modifier = modifier;
    this.secondaryText = secondaryText;
    this.onClickOutside = onClickOutside;
    this.hasScrim = hasScrim;
    this.isFocusable = isFocusable;
    this.anchorFlags = anchorFlags;
    this.popupFlags = popupFlags;
  }

  /** Recomposes the list item with the captured arguments. */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both raw arguments go to asComposer, which returns the composer used for the ListItem call.
    Composer composer = ComposeHelpers.asComposer(p1, p2);
    var primaryText = this.primaryText;
    var anchorTracker = (AnchorTracker) this.anchorTracker;
    var alignment = (TooltipAlignment) this.alignment;
    var modifier = (Modifier) this.modifier;
    var secondaryText = this.secondaryText;
    var onClickOutside = (Function0) this.onClickOutside;
    var hasScrim = this.hasScrim;
    var isFocusable = this.isFocusable;
    // The fields are read on every invocation, so repeated calls pass the same values. anchorFlags
    // is wrapped by ChangedFlags.of, while popupFlags goes through unchanged.
    ListItemHelper.ListItem(
        composer,
        modifier,
        anchorTracker,
        alignment,
        primaryText,
        secondaryText,
        onClickOutside,
        ChangedFlags.of(anchorFlags),
        popupFlags,
        hasScrim,
        isFocusable);
    // Unit.INSTANCE is returned because the call produces no value of its own.
    return Unit.INSTANCE;
  }
}
