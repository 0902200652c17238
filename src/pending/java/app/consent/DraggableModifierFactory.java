/*
 * Composable factory producing a drag modifier for a scroller. It reads the layout direction and
 * the scroller's orientation to decide a reverse flag. It remembers a scrollable state built on
 * the scroller's delta handling and wraps it in a ScrollStateDelegate. It then appends a
 * DraggableUtils element that is on only when reverseScrolling is true and the scroller's maximum
 * is not zero.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

public final class DraggableModifierFactory implements Function3 {

    public final AnimatedValue scrollerState;

    public final boolean reverseScrolling;

    public final ConsentFlowState interactionSource;

    public DraggableModifierFactory(ConsentFlowState interactionSource, AnimatedValue scrollerState,
                                    boolean reverseScrolling) {
        this.scrollerState = scrollerState;
        this.reverseScrolling = reverseScrolling;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object integer) {
        final AnimatedValue scroller = this.scrollerState;
        final boolean enabledFlag = this.reverseScrolling;
        final ConsentFlowState source = this.interactionSource;
        Composer composer2 = (Composer) composer;
        composer2.startGroup(-2137546592);
        final LocalKey<LayoutDirection> tag = LayoutDirectionKeys.LocalLayoutDirection;
        ComposerExt composerImpl = (ComposerExt) composer2;
        final boolean isRtl = ComposeChecks.isSameObject(CompositionLocalConsumer.read(composerImpl, tag), LayoutDirection.Rtl);
        final MutableState scrollStateValue = scroller.scrollStateValue;
        boolean isReverseDirection;
        // Vertical orientation always gives true; otherwise the flag is true only for
        // left-to-right layout. Example: horizontal with Rtl gives false.
        if (scrollStateValue.getValue() != Orientation.Vertical) {
            isReverseDirection = false;
            if (!isRtl) {
                isReverseDirection = true;
            }
        } else {
            isReverseDirection = true;
        }

        boolean scrollerChanged = composer2.changed(scroller);
        Object remembered = composer2.rememberedValue();
        // A new delta holder is created when the scroller changed or on first composition;
        // otherwise the remembered value is reused.
        MutableState delegatableNode = StateUtils.rememberState(composer2,
                scrollerChanged || remembered == EmptyValue.INSTANCE
                        ? ScrollDeltaHolders.createAndAdd(composer2, scroller, 39) : remembered);
        Object momentumScaler = composer2.rememberedValue();
        Object empty = EmptyValue.INSTANCE;
        // Created once from the delta state holder and kept for the life of the composition slot.
        if (momentumScaler == empty) {
            ValueHolder valueHolder = ScrollDeltaHolders.create(delegatableNode, 15);
            momentumScaler = new FlowWrapper(valueHolder);
            ComposerExt.updateValue(composerImpl, momentumScaler);
        }
        ScrollableState autoScrollRegion = (ScrollableState) momentumScaler;

        boolean delegateChanged = ComposerBridge.changedPair(composer2, autoScrollRegion, scroller);
        Object value = composer2.rememberedValue();
        // Rebuilt when either the scrollable state or the scroller changed, so the delegate never
        // points at stale objects.
        if (delegateChanged || value == empty) {
            value = new ScrollStateDelegate(autoScrollRegion, scroller);
            ComposerExt.updateValue(composerImpl, value);
        }
        ScrollStateDelegate invokeInfo = (ScrollStateDelegate) value;
        Modifier companion = Modifier.Companion;
        Orientation orientation = (Orientation) scrollStateValue.getValue();
        boolean shouldScroll;
        // Example: reverseScrolling true with maximum 0 gives shouldScroll false, since there is
        // no room to scroll.
        if (enabledFlag) {
            float maximum = scroller.maximum.getFloatValue();
            shouldScroll = true;
            if (maximum == 0.0F) {
                shouldScroll = false;
            }
        } else {
            shouldScroll = false;
        }
        Modifier resultModifier = companion.then(
                new DraggableUtils(orientation, invokeInfo, source, shouldScroll, isReverseDirection));
        // Matches the startGroup at the top of invoke.
        ComposerExt.endGroup(composerImpl, false);

        return resultModifier;
    }
}
