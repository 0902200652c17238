package app.consent;

/**
 * Column content of a chip group (kind 1): hands the column scope to the group's content block.
 * The colours are the ones the group's chips use.
 */
public final class ChipContentLambda extends BaseFunction implements Function3 {
    public final Function1 content;
    public final int kind;
    public final ContextMenuColors colors;

    public ChipContentLambda(Function1 content, int kind, ContextMenuColors colors) {
        super(3);
        this.content = content;
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bits 0 and 4 of changed: only 16 (nothing changed, not forced) may skip.
        if ((((Number) changed).intValue() & 17) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            content.invoke(scope);
        }
        return Unit.INSTANCE;
    }
}
