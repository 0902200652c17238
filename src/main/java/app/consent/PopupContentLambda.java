/*
 * Restartable composable wrapper for showing a popup: it stores the position provider, properties,
 * dismiss action, content and flags, and each invoke forwards them with the given composer to
 * PopupContentHelper.show.
 */
package app.consent;

public final class PopupContentLambda extends BaseFunction implements Function2 {
    public final PopupPositionProvider popupPositionProvider;
    public final Action<Unit> onDismissRequest;
    public final PopupProperties properties;
    public final Function2<Composer, Integer, Unit> content;
    public final int changed;
    public final int defaultFlags;

    public PopupContentLambda(PopupPositionProvider popupPositionProvider, PopupProperties popupProperties, Action action, Function2 content, int i, int i2) {
        super(2);
        this.popupPositionProvider = popupPositionProvider;
        this.onDismissRequest = action;
        this.properties = popupProperties;
        this.content = content;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The stored changed value is passed through ChangedFlags.changedBits first, while
        // defaultFlags goes through as is; the argument order here differs from the constructor's,
        // which takes properties before the action.
        PopupContentHelper.show(ComposerBridge.toComposer(composerArg, changedArg), this.popupPositionProvider, this.properties, this.onDismissRequest, this.content, ChangedFlags.changedBits(this.changed), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
