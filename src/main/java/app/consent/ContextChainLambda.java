/*
 * Holds a composable call's arguments so that a restart scope can replay the call later. The kind
 * field chooses the target: 0 replays ChainLabel.Label, 1 replays
 * ContextChainProvider.ProvideContextChain, and any other value replays
 * ListItemHelper.ListItemSecondary. Each replay returns Unit.
 */
package app.consent;

public final class ContextChainLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * Holds the BindingContext for kind 0 and the content lambda for kind 1.
     */
    public final Object content;
    public final int changed;
    public final int defaultsMask;
    /**
     * Holds a Modifier for kind 0 and for the default kind, but a Cache for kind 1.
     */
    public final Object modifier;
    public final String subtitle;
    public final String title;

    public ContextChainLambda(Object o, Object o2, String str, String str2, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.content = o;
        this.title = str;
        this.subtitle = str2;
        this.modifier = o2;
        this.changed = i;
        this.defaultsMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The composer is recovered from the two invoke arguments before the switch runs.
        Composer composer = ComposeLambdaBase.asComposer(obj, obj2);
        switch (i) {
            case 0: {
                BindingContext bindingContext = (BindingContext) this.content;
                String str = this.title;
                String str2 = this.subtitle;
                // The stored changed flags pass through EmptyMarker.flagsOf, while the defaults
                // mask is forwarded as it is.
                ChainLabel.Label(composer, (Modifier) this.modifier, bindingContext, str, str2, EmptyMarker.flagsOf(this.changed), this.defaultsMask);
                break;
            }
            case 1: {
                String str = this.title;
                String str2 = this.subtitle;
                Cache cache = (Cache) this.modifier;
                ContextChainProvider.ProvideContextChain(composer, str, str2, (Function2) this.content, cache, EmptyMarker.flagsOf(this.changed), this.defaultsMask);
                break;
            }
            default: {
                // The default kind passes the subtitle field first and the title field second.
                String str = this.subtitle;
                String str2 = this.title;
                ListItemHelper.ListItemSecondary(composer, (Modifier) this.modifier, str, str2, EmptyMarker.flagsOf(this.changed), this.defaultsMask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
