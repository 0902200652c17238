/*
 * A two-argument composable lambda that renders a TextEntity as plain text. It stores the entity,
 * the string and the caller's changed bits, then forwards them to renderPlainText, passing the
 * bits through ChangedFlags.toFlags.
 */
package app.consent;

public final class TextEntityLambda extends ComposeLambdaBase implements Function2 {
    public final TextEntity component;
    public final String text;
    public final int changed;

    public TextEntityLambda(TextEntity component, String text, int changed) {
        // The arity 2 matches the composer arguments that invoke receives.
        super(2);
        this.component = component;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        CuifAnnotatedTextComposables.renderPlainText((UiComposer) ComposeHelpers.composerFor(param, param2), this.component, this.text, ChangedFlags.toFlags(this.changed));
        return Unit.INSTANCE;
    }
}
