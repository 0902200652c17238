package app.consent;

/** Small shared helpers. */
public abstract class ExtraOps {

    /** Slot 3 of a changed word: 2048 when changed, 1024 when the same. */
    public static int toFlag2048(int changed) {
        return changed != 0 ? 2048 : 1024;
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }
}
