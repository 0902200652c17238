package app.consent;

/**
 * The default colors slot of a context menu item: it emits nothing of its own, so it only skips
 * when the composer allows.
 */
public final class ContextMenuColorsLambda implements Function3 {
    public final int kind;

    public ContextMenuColorsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object colors, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((RuntimeHelpers.unboxInt(changed) & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
