/*
 * A restart block that replays ComposeRenderer.render with the renderer, entry, content and flags
 * stored at construction.
 */
package app.consent;

/** Restart block of ComposeRenderer.render: replays the call with the stored arguments. */
public final class Restarter implements Function2 {
    public final BackStackEntry entry;
    public final Function2 content;
    public final ContentRenderer renderer;
    public final int changed;
    public final int kind;

    public Restarter(BackStackEntry entry, Function2 content, ContentRenderer renderer, int changed, int kind) {
        this.entry = entry;
        this.content = content;
        this.renderer = renderer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags are ORed with 1 before ChangedFlags.updateChangedFlags, so changed 6 is
        // passed as the update of 7. The second invoke argument is ignored.
        ComposeRenderer.render((Composer) composer, renderer, entry, content, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
