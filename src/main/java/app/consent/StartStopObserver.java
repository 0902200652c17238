/*
 * Keeps a back-stack entry in a shared list while its lifecycle is started. ON_START adds the
 * entry unless it is already present, and ON_STOP removes it. With runOnStart set, every event
 * adds it first, so the entry is listed after the first callback even without an ON_START. On
 * ON_STOP it is added and then removed.
 */
package app.consent;

import java.util.List;

public final class StartStopObserver implements LifecycleObserver {
    public final boolean $runOnStart;
    public final List $items;
    public final BackStackEntry $entry;

    public StartStopObserver(BackStackEntry backStackEntry, List list, boolean z) {
        this.$runOnStart = z;
        this.$items = list;
        this.$entry = backStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleEvent lifecycleEvent, LifecycleOwner lifecycleOwner) {
        if (this.$runOnStart) {
            List items = this.$items;
            BackStackEntry backStackEntry = this.$entry;
            
            // The contains check keeps this entry from appearing twice in the list.
            if (!items.contains(backStackEntry)) {
                items.add(backStackEntry);
            }
        }
        if (lifecycleEvent == LifecycleEvent.ON_START) {
            List items2 = this.$items;
            BackStackEntry backStackEntry2 = this.$entry;
            
            if (!items2.contains(backStackEntry2)) {
                items2.add(backStackEntry2);
            }
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            this.$items.remove(this.$entry);
        }
    }
}
