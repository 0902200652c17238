/*
 * Holds the renderer that draws one menu item and an observable list of item lambdas. renderItems
 * opens a restart group and runs each listed item with the given colors, in list order. It skips
 * the work when neither the colors nor this state changed, and registers itself so the composer
 * can run it again with the same arguments.
 */
package app.consent;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ContextMenuState {
    public final Function8<Modifier, String, Boolean, ContextMenuColors, Function3<? super ComposeColor, ? super Composer, ? super Integer, Unit>, Function0<Unit>, Composer, Integer, Unit> content;
    /**
     * Compose tracks reads of a SnapshotStateList made during composition, so changing the list
     * can trigger recomposition of renderItems.
     */
    public final SnapshotStateList<Function3<ContextMenuColors, Composer, Integer, Unit>> items;

    public ContextMenuState(Function8<? super Modifier, ? super String, ? super Boolean, ? super ContextMenuColors, ? super Function3<? super ComposeColor, ? super Composer, ? super Integer, Unit>, ? super Function0<Unit>, ? super Composer, ? super Integer, Unit> content) {
        // The cast only narrows the wildcard generic type. The same function object is stored.
        this.content = (Function8<Modifier, String, Boolean, ContextMenuColors, Function3<? super ComposeColor, ? super Composer, ? super Integer, Unit>, Function0<Unit>, Composer, Integer, Unit>) (Function8) content;
        this.items = new SnapshotStateList();
    }

    public final void renderItems(ContextMenuColors colors, Composer $composer, int $changed) {
        // Every path must reach endRestartGroup below, or the composer's group structure gets out
        // of step.
        $composer.startRestartGroup(-798501095);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangedFlags.changedAt0($composer, colors) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ChangedFlags.changedAt1($composer, this);
        }
        int i = 0;
        if (RuntimeHelpers.shouldExecute($composer, $dirty, ChangedFlags.differs($dirty & 19, 18))) {
            SnapshotStateList<Function3<ContextMenuColors, Composer, Integer, Unit>> items = this.items;
            // The size is read once, so items added during this loop are not run until the next
            // pass.
            int size = items.size();
            for (; i < size; i++) {
                // Colors is each item's first parameter, so $dirty & 14 passes only its slot (bits
                // 1-3) as that item's changed flags.
                Function3.invokeComposable(colors, $composer, (Function3) items.get(i), $dirty & 14);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope replays renderItems with the same colors, this state and the
            // original $changed value.
            RecomposeScopes.updateScope(endRestartGroup, colors, this, $changed, 2);
        }
    }
}
