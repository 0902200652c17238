/*
 * Content lambda for one back stack entry. When the change flags allow it and the composer is
 * skipping, the group is skipped. Otherwise a ComposeNavDestination gets its content called with
 * the entry and the composer.
 */
package app.consent;

/** Composes the screen of a destination (first) for a back stack entry (third); kind 2. */
public final class ArgsLambda implements Function2 {
    public final Object destination;
    public final int kind;
    public final BackStackEntry entry;

    public ArgsLambda(Object destination, int kind, BackStackEntry entry) {
        this.destination = destination;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skipping needs the low two bits to equal 2, e.g. changed 6 may skip but 7 never does; a
        // destination of any other type composes nothing.
        if ((CommonUtils.toInt(changed) & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else if (destination instanceof ComposeNavDestination) {
            ((ComposeNavDestination) destination).content.invoke(null, entry, c, 0);
        }
        return Unit.INSTANCE;
    }
}
