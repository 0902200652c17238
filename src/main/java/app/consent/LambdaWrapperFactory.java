/*
 * Zero-argument action whose result depends on switchId: nonzero builds a ShadowSpec from the
 * offsets of the four fields unwrapped as ShadowValue, while zero calls apply on the fourth field
 * with the other three cast to their types.
 */
package app.consent;

public final class LambdaWrapperFactory extends BaseFunction implements Action {
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LambdaWrapperFactory(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public Object get() {
        if (this.switchId != 0) {
            // The first two offsets are merged into one long by combineLongs; the third and fourth
            // offsets go to ShadowSpec unchanged.
            long combined = ComposeChecks.combineLongs(((ShadowValue) ShadowValueUnwrapper.unwrap(this.first)).offset, ((ShadowValue) ShadowValueUnwrapper.unwrap(this.second)).offset);
            return new ShadowSpec(((ShadowValue) ShadowValueUnwrapper.unwrap(this.third)).offset, ((ShadowValue) ShadowValueUnwrapper.unwrap(this.fourth)).offset, combined);
        }
        ((ShadowUpdater) this.fourth).apply((LayoutDirection) this.first, (TextStyleHolder) this.third, (Action) this.second);
        return Unit.INSTANCE;
    }
}
