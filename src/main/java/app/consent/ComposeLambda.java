package app.consent;

/**
 * The content that a wrapped composition applies (kind 3): composes the stored content lambda
 * (third) for the composition (first).
 */
public final class ComposeLambda implements Function2 {
    public final Object owner;
    public final int kind;
    public final Function2 content;

    public ComposeLambda(Object owner, int kind, Function2 content) {
        this.owner = owner;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((CommonUtils.toInt(changed) & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            content.invoke(c, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}
