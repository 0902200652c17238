/*
 * Effect body that ties a back-stack entry to a shared list through the entry's lifecycle. On
 * invoke it registers a StartStopObserver on the entry's lifecycle. It returns a DisposableLambda
 * built from that observer and the entry.
 */
package app.consent;

import java.util.List;

public final class LifecycleBinding implements Function1 {
    public final BackStackEntry $entry;
    public final boolean $runOnStart;
    public final List $items;

    public LifecycleBinding(BackStackEntry backStackEntry, List list, boolean z) {
        this.$entry = backStackEntry;
        this.$runOnStart = z;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        final BackStackEntry entry = this.$entry;
        final boolean bool = this.$runOnStart;
        List items = this.$items;

        StartStopObserver lifecycleEventObserver = new StartStopObserver(entry, items, bool);
        entry.lifecycle.addObserver(lifecycleEventObserver);
        return new DisposableLambda(lifecycleEventObserver, 8, entry);
    }
}
