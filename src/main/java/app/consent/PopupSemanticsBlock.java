package app.consent;

/** Semantics of a popup's full-size box: it is marked as a popup. */
public final class PopupSemanticsBlock implements Function1 {
    public static final PopupSemanticsBlock INSTANCE = new PopupSemanticsBlock();

    private PopupSemanticsBlock() {
    }

    @Override
    public Object invoke(Object receiver) {
        if (receiver instanceof SemanticsConfig) {
            ((SemanticsConfig) receiver).properties.put("IsPopup", Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
