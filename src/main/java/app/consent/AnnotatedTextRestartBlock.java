/*
 * Holds the arguments of one annotated-text render so the composer can run it again: invoke casts
 * the first argument to UiComposer and passes it back to
 * CuifAnnotatedTextComposables.renderAnnotatedText with the stored fields.
 */
package app.consent;

/** The restart block of an annotated text: runs CuifAnnotatedTextComposables.renderAnnotatedText again. */
public final class AnnotatedTextRestartBlock extends BaseFunction implements Function2 {
    public final ActionSession actionSession;
    public final TextEntity textEntity;
    public final String text;
    public final RangeSequence styleRanges;
    public final RangeSequence metadataRanges;
    public final int changed;

    public AnnotatedTextRestartBlock(ActionSession actionSession, TextEntity textEntity, String text, RangeSequence styleRanges,
            RangeSequence metadataRanges, int changed) {
        super(2);
        this.actionSession = actionSession;
        this.textEntity = textEntity;
        this.text = text;
        this.styleRanges = styleRanges;
        this.metadataRanges = metadataRanges;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored change flags go back with their lowest bit set, whatever they held when the
        // block was made, e.g. changed 6 becomes 7; the second invoke argument is not used.
        CuifAnnotatedTextComposables.renderAnnotatedText((UiComposer) composer, actionSession, textEntity, text, styleRanges,
                metadataRanges, changed | 1);
        return Unit.INSTANCE;
    }
}
