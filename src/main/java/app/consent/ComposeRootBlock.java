package app.consent;

/** The restart block of ColorResourceLookup.header: renders it again with the same flags. */
public final class ComposeRootBlock implements Function2<Object, Object, Object> {
    public final int changed;

    public ComposeRootBlock(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ColorResourceLookup.header((Composer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
