package app.consent;

/**
 * The restart block of a text entity without text: kind 5 runs
 * CuifAnnotatedTextComposables.renderMissingEntity again with the same entity.
 */
public final class TextEntityRestartBlock extends BaseFunction implements Function2 {
    public final TextEntity textEntity;
    public final int changed;
    public final int kind;

    public TextEntityRestartBlock(TextEntity textEntity, int changed, int kind) {
        super(2);
        this.textEntity = textEntity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CuifAnnotatedTextComposables.renderMissingEntity((UiComposer) composer, textEntity, changed | 1);
        return Unit.INSTANCE;
    }
}
