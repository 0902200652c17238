package app.consent;

/** Changed bits of parameter slot 7 of a changed word: 4 << 21 when changed, 2 << 21 when the same. */
public abstract class DirtyFlags {

    public static int slot7Bits(int changed) {
        return changed != 0 ? 8388608 : 4194304;
    }
}
