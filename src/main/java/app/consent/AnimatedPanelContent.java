/*
 * Composable content for one back-stack entry inside an animated transition. Each invoke first
 * settles which entry to draw. The entry passed in is kept when the visibility state holds or the
 * transition's A07 is this panel's own entry. Otherwise it is swapped for the matching element of
 * the current entries. A surviving entry is drawn through ComposeRenderer.render with a remembered
 * content lambda, and a missing one yields an empty group.
 */
package app.consent;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.ListIterator;

public final class AnimatedPanelContent implements ComposableFunction4 {
    public final SeekableTransitionState<BackStackEntry> $transitionState;
    public final BackStackEntry $backStackEntry;
    public final ContentRenderer $contentState;
    public final MutableState<Boolean> $isVisible$delegate;
    public final ReadableState<List<BackStackEntry>> $currentEntries$delegate;

    public AnimatedPanelContent(SeekableTransitionState seekableTransitionState, MutableState mutableState, ReadableState readableState, ContentRenderer contentRenderer, BackStackEntry backStackEntry) {
        this.$transitionState = seekableTransitionState;
        this.$backStackEntry = backStackEntry;
        this.$contentState = contentRenderer;
        this.$isVisible$delegate = mutableState;
        this.$currentEntries$delegate = readableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BackStackEntry backStackEntry = (BackStackEntry) obj2;
        Composer composer = ComposeHelpers.toComposer(obj3, obj4);

        final boolean bool = Checks.areEqual(this.$transitionState.A07(), this.$backStackEntry);
        // Either shortcut skips the search, so an entry that has already left the list is still
        // drawn while it is visible or while it is the transition's A07.
        if (MutableState.A0A(this.$isVisible$delegate) || bool) {
        } else {
            // Look for the entry from the end of the current entries; null when it is no longer there.
            ListIterator listIterator = ScalarHelpers.listIteratorAtEnd(this.$currentEntries$delegate.getValue());
            Object weakKey = null;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                final Object next = listIterator.previous();
                if (Checks.areEqual(backStackEntry, next)) {
                    weakKey = next;
                    break;
                }
            }
            // The search result replaces the argument, so an entry that is no longer in the
            // current list becomes null here.
            backStackEntry = (BackStackEntry) weakKey;
        }
        // A missing entry opens a group under a different key and renders nothing.
        if (backStackEntry == null) {
            composer.startGroup(105930796);
        } else {
            composer.startGroup(-1520603531);
            ComposableLambda contentLinker = Remembers.remember(composer, new LambdaBlock(obj, 4, backStackEntry), -1263531443);
            // 384 is 0x180, so render treats the lambda's changed bits as already supplied and
            // skips its own check for that parameter.
            ComposeRenderer.render(composer, this.$contentState, backStackEntry, contentLinker, 384);
        }
        ComposerImpl.finish(composer);
        return Unit.INSTANCE;
    }
}
