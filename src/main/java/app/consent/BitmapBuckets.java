package app.consent;

/** The default bucket sizes of a bitmap pool: 16 KiB up to 4 MiB, doubling. */
public abstract class BitmapBuckets {
    public static final int[] sizes = {16 * 1024, 32 * 1024, 64 * 1024, 128 * 1024, 256 * 1024, 512 * 1024,
            1024 * 1024, 2 * 1024 * 1024, 4 * 1024 * 1024};
}
