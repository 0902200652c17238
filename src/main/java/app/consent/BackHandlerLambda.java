/*
 * Restart block that calls BackHandlerDefault again with the stored content, enabled flag and
 * masks, then returns Unit.
 */
package app.consent;

public final class BackHandlerLambda implements Function2
{
    public final boolean enabled;
    public final Function2 content;
    public final int flags;
    /**
     * Receives the default-parameter mask rather than the changed flags, and passes it back
     * unchanged as the fourth argument.
     */
    public final int changedFlags;
    
    public BackHandlerLambda(final Function2 content, final int flags, final int changedFlags, final boolean enabled) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        BackHandlerDefaultsKt.BackHandlerDefault(composer, this.content, ChangedFlags.updateChangedFlags(this.flags), this.changedFlags, this.enabled);
        return Unit.INSTANCE;
    }
}
