/*
 * Holds the arguments of one renderAvatar call so the composition can run it again: invoke hands
 * the composer it receives, plus the captured modifier, url and flag words, back to the same
 * renderer.
 */
package app.consent;

/** The restart block of AccountListRenderer.renderAvatar: renders it again with the same arguments. */
public final class ProfileBlock implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final AccountListRenderer renderer;
    public final String url;
    public final int changed;
    public final int changed1;

    public ProfileBlock(Modifier modifier, AccountListRenderer renderer, String url, int changed, int changed1) {
        this.modifier = modifier;
        this.renderer = renderer;
        this.url = url;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only the first flag word gets its low bit set by changed | 1; both words go through
        // updateChangedFlags.
        renderer.renderAvatar((Composer) composer, modifier, url, RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
