package app.consent;

/**
 * Composable content blocks and the composed-modifier fold, by kind:
 * 0 (owner the composer): the fold step of ComposedModifiers.ensureComposed, invoke(acc, element)
 * appends element to acc, expanding a ComposedModifier into the modifier its factory composes;
 * 12, 13, 16 (owner the content): runs the content, invoke(composer, changed);
 * 17 (owner a scoped content): runs it in its scope, invoke(scope, composer, changed);
 * 11 (owner the notification click activity): the activity's screen, a full-size box (the
 * activity shows nothing of its own while the flow controller handles the intent).
 */
public final class ContentLambda extends BaseFunction implements Function2, Function3 {
    public final Object owner;
    public final int kind;

    public ContentLambda(Object owner, int kind) {
        super(kind == 17 ? 3 : 2);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) owner;
                Modifier acc = (Modifier) first;
                Modifier element = (Modifier) second;
                if (element instanceof ComposedModifier) {
                    Function3 factory = ((ComposedModifier) element).content;
                    Modifier produced = (Modifier) factory.invoke(Modifier.Companion, composer, Integer.valueOf(0));
                    element = ComposedModifiers.ensureComposed(composer, produced);
                }
                return acc.then(element);
            }
            case 11: {
                Composer composer = (Composer) first;
                UiLayouts.box(composer, UiLayouts.fillMaxSize(Modifier.Companion), Alignments.Center, null);
                return Unit.INSTANCE;
            }
            default:
                ((Function2) owner).invoke(first, second);
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Function3) owner).invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
