/*
 * Immutable pair of a Resolver and an ImageTransition, compared and hashed by both fields. Default
 * pairs EmptyEntryResolver, which always yields EmptyEntry.INSTANCE, with NoTransition.
 */
package app.consent;

public final class SlotFactoryPair extends LayoutModifierElement {
    public static final SlotFactoryPair Default = new SlotFactoryPair(EmptyEntryResolver.INSTANCE, NoTransition.Instance);
    public final Resolver factory;
    public final ImageTransition provider;

    public SlotFactoryPair(Resolver factory, ImageTransition provider) {
        super(0);
        this.factory = factory;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SlotFactoryPair) {
                SlotFactoryPair that = (SlotFactoryPair) other;
                // Two pairs are equal only when both the factories and the providers are equal;
                // identical references short-circuit to true.
                if (Checks.areEqual(this.factory, that.factory)) {
                    ImageTransition thisProvider = this.provider;
                    ImageTransition thatProvider = that.provider;
                    if (Checks.areEqual(thisProvider, thatProvider)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The factory's hash is multiplied by 31 * 31 before being combined with the provider's,
        // so the same two fields that equals compares decide the hash.
        return CommonUtils.addHash(this.provider, CommonUtils.hashTimes31(this.factory) * 31 * 31);
    }
}
