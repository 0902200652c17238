/*
 * Fills in the enabled flag's default of true, then forwards to BackHandler unless the composer
 * lets the call skip. It registers a restart block that re-enters this method with the original
 * arguments.
 */
package app.consent;

public abstract class BackHandlerDefaultsKt
{
    public static final void BackHandlerDefault(final Composer composer, Function2 block, int changedFlags, int n, boolean b) {
        composer.startReplaceableGroup(1818896922);
        final int n2 = n & 0x1;
        int changedFlags2;
        // Bit 0x1 of n marks the boolean as defaulted, so its slot bits 0x6 are forced on and b is
        // later replaced by true.
        if (n2 != 0) {
            changedFlags2 = (changedFlags | 0x6);
        }
        else if ((changedFlags & 0x6) == 0x0) {
            changedFlags2 = (changedFlags | ComposerChangedCheck.changedBoolean(composer, b));
        }
        else {
            changedFlags2 = changedFlags;
        }
        if ((n & 0x2) != 0x0) {
            changedFlags2 |= 0x30;
        }
        else if ((changedFlags & 0x30) == 0x0) {
            changedFlags2 |= ComposerChangedCheck.changedObject(composer, block);
        }
        // Example: changedFlags = 0 and n = 3 give 0x36, which masks to 0x12, so the call is
        // skipped whenever the composer reports skipping.
        if ((changedFlags2 & 0x13) != 0x12 || !composer.getSkipping()) {
            boolean b2 = b;
            if (n2 != 0) {
                b2 = true;
            }
            BackHandlerKt.BackHandler(composer, block, ObjectFactories.extractFlagBits(changedFlags2), 0, b2);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            block = (Function2)new BackHandlerLambda(block, changedFlags, n, b);
            endRestartGroup.block = (Function2)block;
        }
    }
}
