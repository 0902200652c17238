/*
 * Captures the arguments of a plain-text render so the composer can rerun it later with the same
 * entity and text.
 */
package app.consent;

/** The restart block of a plain text: runs CuifAnnotatedTextComposables.renderPlainText again. */
public final class PlainTextRestartBlock extends BaseFunction implements Function2 {
    public final TextEntity textEntity;
    public final String text;
    public final int changed;

    public PlainTextRestartBlock(TextEntity textEntity, String text, int changed) {
        super(2);
        this.textEntity = textEntity;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into the changed flags sets their lowest bit before the rerun: 4 becomes 5, and
        // 5 stays 5.
        CuifAnnotatedTextComposables.renderPlainText((UiComposer) composer, textEntity, text, changed | 1);
        return Unit.INSTANCE;
    }
}
