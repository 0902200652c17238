package app.consent;

/** An x/y offset packed into one long (two floats' bits); the NaN pair marks "unspecified". */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static PackedOffset box(long packedValue) {
        return new PackedOffset(packedValue);
    }
}
