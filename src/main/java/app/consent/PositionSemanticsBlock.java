package app.consent;

/** Semantics of a positioned popup layout's content: it is marked as a popup. */
public final class PositionSemanticsBlock implements Function1 {
    public static final PositionSemanticsBlock INSTANCE = new PositionSemanticsBlock();

    private PositionSemanticsBlock() {
    }

    @Override
    public Object invoke(Object receiver) {
        return PopupSemanticsBlock.INSTANCE.invoke(receiver);
    }
}
