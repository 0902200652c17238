package app.consent;

/**
 * Click handler of an annotated consent text: the click offset goes to CompositeLambda's
 * annotation dispatch (kind 18: "AC", "URL", "LP", "CustomAction") with the session and text.
 */
public final class AnnotatedClickHandler extends ComposeLambdaBase implements ClickCallback {
    public final CompositeLambda dispatch;

    public AnnotatedClickHandler(ActionSession session, int kind, AnnotatedText text) {
        super(1);
        this.dispatch = new CompositeLambda(session, kind, text);
    }

    @Override
    public final Object invoke(Object offset) {
        return this.dispatch.invoke(offset);
    }
}
