package app.consent;

/**
 * A composable lambda of one or six values before the composer and changed bits: it runs its
 * body (a Function3 or Function8) inside a group with its key.
 */
public final class ComposableLambdaImpl implements Function3, Function8 {
    public final Object body;
    public final int key;
    public final boolean tracked;

    public ComposableLambdaImpl(Object body, int key, boolean tracked) {
        this.body = body;
        this.key = key;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        Object group = ((ComposerCore) composer).startGroupAt(key, null);
        Object result = ((Function3) body).invoke(a, composer, changed);
        ((ComposerCore) composer).endGroupAt(group);
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object composer, Object changed) {
        Object group = ((ComposerCore) composer).startGroupAt(key, null);
        Object result = ((Function8) body).invoke(a, b, c, d, e, f, composer, changed);
        ((ComposerCore) composer).endGroupAt(group);
        return result;
    }
}
