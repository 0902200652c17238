/*
 * Holds actionButton's onClick, changed flags and defaults so the composer can call it again on
 * recomposition.
 */
package app.consent;

/** The restart block of ColorResourceLookup.actionButton: renders it again with the same arguments. */
public final class ActionButtonBlock implements Function2<Object, Object, Object> {
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ActionButtonBlock(Function0 onClick, int changed, int defaults) {
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; the stored changed flags are passed with their lowest
        // bit set, through updateChangedFlags.
        ColorResourceLookup.actionButton((Composer) composer, onClick, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
