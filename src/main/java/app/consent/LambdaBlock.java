package app.consent;

/**
 * Composable lambdas of the entry rendering, picked by kind: 3 renders function (second argument)
 * through the entry's saveable state (first argument a ContentRenderer); 4 composes the screen of
 * the back stack entry (second argument) with the animated scope (first argument).
 */
public final class LambdaBlock implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public LambdaBlock(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((CommonUtils.toInt(changed) & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            ComposeRenderer.renderWithViewModel(c, (ContentRenderer) first, (Function2) second, 0);
        } else {
            BackStackEntry entry = (BackStackEntry) second;
            if (entry.destination instanceof ComposeNavDestination) {
                ((ComposeNavDestination) entry.destination).content.invoke(first, entry, c, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
