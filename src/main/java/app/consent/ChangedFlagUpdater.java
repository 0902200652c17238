package app.consent;

/**
 * Changed-bit helpers of composable bodies. An argument's slot k holds three bits at 3k+1: 4 means
 * "changed", 2 "same", 6 "static", 0 "unknown" (the callee checks); bit 3k+3 marks an unstable
 * argument, compared by identity. A slot helper compares the argument with its slot and returns
 * the bits for slot k; a flag helper maps a changed result (1 or 0) to them.
 */
public abstract class ChangedFlagUpdater {
    public static int updateChangedFlags(int changed) {
        return ChangedFlags.update(changed);
    }

    public static int updateHighChangedFlags(int changed) {
        return ChangedFlags.update(changed);
    }
}
