/*
 * A no-argument function that reads seven states on each call and assembles a new ShadowValues
 * from them. Its result therefore follows whatever those states hold at the moment it runs.
 */
package app.consent;

/**
 * Builds the current ShadowValues of a shadow transition from its animated parts: the two layers
 * (primary, secondary), the layer pair (for its source) and the four colours.
 */
public final class ShadowStateData extends BaseFunction implements Function0 {
    public final ReadableState primary;
    public final ReadableState secondary;
    public final ReadableState offsets;
    public final ReadableState color1;
    public final ReadableState color2;
    public final ReadableState color3;
    public final ReadableState color4;

    public ShadowStateData(ReadableState primary, ReadableState secondary, ReadableState offsets, ReadableState color1,
            ReadableState color2, ReadableState color3, ReadableState color4) {
        super(0);
        this.primary = primary;
        this.secondary = secondary;
        this.offsets = offsets;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
    }

    @Override
    public Object invoke() {
        // Only the source of the offsets state is kept, and its layers are replaced by the current
        // primary and secondary values. A null or non-pair value still yields a pair through
        // fromSource.
        ShadowOffsetsPair pair = ShadowOffsetsPair.fromSource(null, offsets.getValue());
        ShadowOffsetsPair layers = new ShadowOffsetsPair(pair.source, (ShadowColorValue) primary.getValue(),
                (ShadowColorValue) secondary.getValue());
        return new ShadowValues(layers, colorOf(color1), colorOf(color2), colorOf(color3), colorOf(color4));
    }

    /**
     * A ComposeColor gives its packed value and any Number is widened to long. Any other type
     * throws ClassCastException, and null throws NullPointerException at longValue.
     */
    private static long colorOf(ReadableState state) {
        Object value = state.getValue();
        return value instanceof ComposeColor ? ((ComposeColor) value).value : ((Number) value).longValue();
    }
}
