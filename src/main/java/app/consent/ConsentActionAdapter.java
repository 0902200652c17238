/*
 * Holds four untyped values, an int flag and a tag, and on invoke with a composer dispatches on
 * the tag to one of two rendering calls. The flag is passed through a change-flag helper, and the
 * second invoke argument is ignored.
 */
package app.consent;

public final class ConsentActionAdapter implements Supplier, Function2 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flag;

    /**
     * Parameter order differs from field order: the first argument becomes second and the third
     * becomes fourth, so callers must follow this signature, not the field layout.
     */
    public ConsentActionAdapter(Object second, Object first, Object fourth, Object third, int flag, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        if (this.tag != 0) {
            ComposableLambda lambda = (ComposableLambda) this.first;
            Object secondValue = this.second;
            Object thirdValue = this.third;
            Object fourthValue = this.fourth;
            int flagValue = this.flag;
            // For a nonzero tag, first is a ComposableLambda run with the other three values, and
            // bit 1 is set on the stable flags.
            ComposableLambda.invokeComposable((Composer) composer, lambda, secondValue, thirdValue, fourthValue, ChangedFlags.changedFlagsStable(flagValue) | 1);
        } else {
            // For a zero tag, the values are a modifier, a provider, slot content and a block,
            // passed to the slot render in that reordered form.
            Modifier modifier = (Modifier) this.first;
            ProviderBase provider = (ProviderBase) this.second;
            SlotContent content = (SlotContent) this.third;
            Function2 block = (Function2) this.fourth;
            int flagValue = this.flag;
            SlotHelpers.renderSlot((Composer) composer, provider, modifier, block, content, ChangedFlags.changedFlags(flagValue));
        }
        return Unit.INSTANCE;
    }
}
