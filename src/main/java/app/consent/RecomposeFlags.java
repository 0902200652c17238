package app.consent;

/** Changed words handed to a recomposed body. */
public abstract class RecomposeFlags {

    public static int updateChangedFlags(int changed) {
        return ChangedFlags.updateChangedFlags(changed);
    }
}
