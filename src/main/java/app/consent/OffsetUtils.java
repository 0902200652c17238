package app.consent;

/** Helpers for offsets packed as two floats in a long (x high, y low). */
public final class OffsetUtils {
    private OffsetUtils() {}

    /** Appends the packed offset as Offset.toString writes it. */
    public static StringBuilder appendOffset(StringBuilder builder, long packedOffset) {
        return builder.append(Offset.ofPacked(packedOffset));
    }
}
