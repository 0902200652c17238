/*
 * Runs one of many small actions or reads on a target object, picking it by the kind fixed at
 * construction. wrapFlow wraps a new task in an unregistered ComputedValue, attachFlow records the
 * task with the composer, and ofValue only constructs it. compute() either returns a derived
 * value, returns true, or performs a side effect and returns VoidResult.INSTANCE. Each case casts
 * the target to its own type, so kind and target must agree or a ClassCastException follows. Kinds
 * 43 and 47 have no case of their own and fall into default, which casts the target to
 * FocusState2.
 */
package app.consent;

import android.app.RemoteAction;
import android.content.Context;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.ui.text.input.ImeAction;

public final class SwitchingTask implements ValueSource, ValueFunction {
    // Selects which operation compute() performs on the target.
    public final int kind;
    public final Object target;

    public SwitchingTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Unlike attachFlow, this does not register anything with the composer.
     */
    public static final ComputedValue wrapFlow(Object observable, int salt) {
        SwitchingTask task = new SwitchingTask(observable, salt);
        ComputedValue flow = new ComputedValue<>(task);
        return flow;
    }

    /**
     * The task is recorded with the composer and returned directly, not wrapped in a
     * ComputedValue.
     */
    public static final SwitchingTask attachFlow(CompositionRecorder composer, Object observable, int salt) {
        SwitchingTask task = new SwitchingTask(observable, salt);
        composer.record(task);
        return task;
    }

    public static final SwitchingTask ofValue(Object object, int salt) {
        return new SwitchingTask(object, salt);
    }

    @Override
    public final Object compute() {
        switch (this.kind) {
            case 0:
                return SuspendAnimationKt.A00(((AnimationSource) this.target).createState());
            case 1:
                SeekableTransitionState seekableTransitionState = (SeekableTransitionState) this.target;
                StateHolder stateHolder = seekableTransitionState.A04;
                // A02 receives the long value of A04's state, or 0 when A04 is null.
                seekableTransitionState.A02 = stateHolder != null ? CommonUtils.toLong(stateHolder.longValueState.getValue()) : 0L;
                return VoidResult.INSTANCE;
            case 2:
            case 3:
                ((FlagHolder) this.target).active = false;
                return VoidResult.INSTANCE;
            case 4:
                StateHolder stateHolder2 = (StateHolder) this.target;
                // False only when all three hold: A09 is true, the long state equals
                // Long.MIN_VALUE and A0A is false; the long state is read only after A09 passes.
                if (MutableState.A09(stateHolder2) && LongStateReader.read((ParcelableSnapshotMutableLongState) stateHolder2.longState) == Long.MIN_VALUE && !MutableState.A0A(stateHolder2.booleanState)) {
                    return false;
                }
                return true;
            case 5:
                return StateHolder.resolve((StateHolder) this.target);
            case 6:
                ClickableNode clickableNode = (ClickableNode) this.target;
                // Reads the IndicationLocal composition local for this node; a value that is not
                // an IndicationFactory, null included, ends in the thrown exception below.
                Object A01 = CompositionLocals.read(IndicationModifiers.IndicationLocal, clickableNode);
                if (A01 instanceof IndicationFactory) {
                    IndicationFactory indication = clickableNode.indication;
                    IndicationFactory indication2 = (IndicationFactory) A01;
                    clickableNode.indication = indication2;
                    // A swap counts only when an earlier indication existed and differs; a first
                    // assignment or an equal factory just stores the new value.
                    if (indication != null && !Checks.areEqual(indication2, indication)) {
                        InteractionRecord interaction = clickableNode.interaction;
                        // With no interaction on a detached node the method returns early, so
                        // refresh is skipped; otherwise any interaction is released before being
                        // cleared and the node refreshed.
                        if (interaction == null) {
                            if (clickableNode.detached) {
                                return VoidResult.INSTANCE;
                            }
                        } else {
                            clickableNode.release(interaction);
                        }
                        clickableNode.interaction = null;
                        ClickableNode.refresh(clickableNode);
                    }
                    return VoidResult.INSTANCE;
                }
                throw ComposerChecks.newUnsupportedException((Object) A01, "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: ", ScalarHelpers.newStringBuilder());
            case 7:
                ((ClickableNode) this.target).action.compute();
                return true;
            case 8:
                return true;
            case 9:
                SliderModel.update((SliderModel) this.target);
                return VoidResult.INSTANCE;
            case 10:
                return OffsetBoxes.box(((SliderModel) this.target).offset);
            case 11:
                Color2 color2 = (Color2) ((SliderModel) this.target).colorState.getValue();
                // A null color falls back to one fixed packed constant instead of a packed color.
                return OffsetBoxes.box(color2 != null ? Color2.pack(color2) : 9205357640488583168L);
            case 12:
                RangeState rangeState = (RangeState) this.target;
                IntValueSource measure = rangeState.valueState;
                // Only a value strictly above the threshold yields a number: value 10, threshold
                // 4, extra 3 gives 13.0; equal or lower gives null.
                if (measure.getIntValue() > rangeState.thresholdState.getIntValue()) {
                    rangeState.observedState.getValue();
                    return Float.valueOf(measure.getIntValue() + CommonUtils.toInt(rangeState.extraState.getValue()));
                }
                return null;
            case 13:
                return Float.valueOf(((SliderParams) this.target).scrollPosition.valueState.getIntValue());
            case 14:
                return Float.valueOf(((SliderParams) this.target).scrollPosition.maxValueState.getIntValue());
            case 15:
                ScrollPosition scrollState = (ScrollPosition) this.target;
                // True only while the position is below the maximum: value 100 with maximum 100
                // gives false.
                if (scrollState.valueState.getIntValue() >= scrollState.maxValueState.getIntValue()) {
                    return false;
                }
                return true;
            case 16:
                int scrollValue = ((ScrollPosition) this.target).valueState.getIntValue();
                // True once the scroll position is past zero.
                return scrollValue > 0;
            case 17:
                EdgeEffectNode edgeEffectNode = (EdgeEffectNode) this.target;
                // The provider read from LocalOverscroll is stored on the node even when null.
                OverscrollProvider overscrollProvider = (OverscrollProvider) CompositionLocals.read(LocalOverscroll.KEY, edgeEffectNode);
                edgeEffectNode.overscrollProvider = overscrollProvider;
                AndroidEdgeEffectOverscrollEffect overscrollEffect;
                // A non-null provider is cast to OverscrollParams to build an edge-effect
                // overscroll from its context, density and glow color; a null provider clears the
                // effect.
                if (overscrollProvider != null) {
                    OverscrollParams overscrollParams = (OverscrollParams) overscrollProvider;
                    Context context = overscrollParams.context;
                    DensityScope densityScope = overscrollParams.density;
                    long j = overscrollParams.glowColor;
                    overscrollEffect = new AndroidEdgeEffectOverscrollEffect(context, densityScope, j);
                } else {
                    overscrollEffect = null;
                }
                edgeEffectNode.overscrollEffect = overscrollEffect;
                return VoidResult.INSTANCE;
            case 18:
                Object obj2 = ((Provider2) this.target).fetch();
                // AbsentMarker signals no value, so it is turned into null.
                if (obj2 instanceof AbsentMarker) {
                    return null;
                }
                return obj2;
            case 19:
                Object obj3 = this.target;
                if (((FocusState2) obj3).attached) {
                    return true;
                }
                return false;
            case 20:
                FocusTarget focusTarget = ((FocusNode) this.target).target;
                boolean attached = ((FocusState2) ((FocusState2) focusTarget).node).attached;
                // A detached node gives null before any view is queried.
                if (!attached) {
                    return null;
                }
                FocusRequestNode requestNode = (FocusRequestNode) focusTarget;
                ViewHandle viewHandle = requestNode.getView();
                // If the view itself holds focus the request node resolves with no location; if
                // focus lies deeper, the owner's focused node resolves with the located position,
                // or null when none is found.
                if (viewHandle.getHasFocus()) {
                    if (viewHandle.isFocused()) {
                        return requestNode.resolveFocus(null);
                    }
                    FocusRequestNode focused = FocusLookup.ownerOf(focusTarget).findFocused();
                    if (focused != null) {
                        return focused.resolveFocus(FocusLookup.locate(focusTarget));
                    }
                    return null;
                }
                return null;
            case 21:
            case 23:
                return this.target;
            case 22:
                ToggleAction toggleAction = (ToggleAction) this.target;
                // Calls the callback with the opposite of the current checked value, so true
                // becomes false.
                toggleAction.callback.accept(!toggleAction.checked);
                return VoidResult.INSTANCE;
            case 24:
            case 25:
                SnapshotHolder snapshotHolder = (SnapshotHolder) this.target;
                // A null holder gives false; with no selection state the text is compared against
                // null.
                if (snapshotHolder != null) {
                    AnnotatedText annotatedText = snapshotHolder.text;
                    SelectionState selectionState = (SelectionState) snapshotHolder.selectionState.getValue();
                    Object tmp;
                    if (selectionState != null) {
                        tmp = selectionState.input.text;
                    } else {
                        tmp = null;
                    }
                    return Checks.areEqual(annotatedText, tmp);
                }
                return false;
            case 26:
                MutableState mutableState = (MutableState) this.target;
                if (mutableState != null) {
                    return mutableState.getValue();
                }
                return null;
            case 27:
                Orientation scrollAnimation = (Orientation) this.target;
                // Builds a fresh AnimatedValue for the orientation starting at 0.
                AnimatedValue animatedValue = new AnimatedValue(scrollAnimation, 0.0f);
                return animatedValue;
            case 28:
                return ((TextFieldStateHolder) this.target).textState.getValue();
            case 29:
                return ReadableState.read(this.target);
            case 30:
                ((Cancellable) this.target).complete();
                return VoidResult.INSTANCE;
            case 31:
                ((Cancellable) this.target).onCancel();
                return VoidResult.INSTANCE;
            case 32:
                DragContext dragContext = (DragContext) this.target;
                PointerInput pointerInput = dragContext.pointerInput;
                DensityScope graphicsContext = dragContext.density;
                // Hit-tests the pointer input at the drag position with the default mode and wraps
                // the result as a Size2.
                Size2 size = new Size2(HitTester.hitTest(pointerInput, dragContext.position, graphicsContext, HitTester.DEFAULT, 1));
                return size;
            case 33:
                AnimatedValue animatedValue2 = (AnimatedValue) this.target;
                // True only while the current value is below the target value.
                if (animatedValue2.currentValue.getFloatValue() >= animatedValue2.targetValue.getFloatValue()) {
                    return false;
                }
                return true;
            case 34:
                float floatValue = ((AnimatedValue) this.target).currentValue.getFloatValue();
                // True once the current value is above zero.
                return floatValue > 0.0f;
            case 35:
                Rect2 rect2 = (Rect2) this.target;
                // Packs x and y into one long, then wraps it as a LongValue.
                long j3 = ComposerChecks.packLongs(rect2.x, rect2.y);
                LongValue longValue = new LongValue(j3);
                return longValue;
            case 36:
                return ((Drawable2) this.target).build();
            case 37:
                MutableState passedMutableState = (MutableState) this.target;
                Object requireValue = passedMutableState.getValue();
                // Kinds 37, 39 and 42 require a non-null state value and throw
                // requiredValueException otherwise.
                if (requireValue == null) {
                    throw CommonUtils.requiredValueException();
                }
                return requireValue;
            case 38:
                ((Closeable2) this.target).close();
                return VoidResult.INSTANCE;
            case 39:
                MutableState passedMutableState2 = (MutableState) this.target;
                Object requireValue2 = passedMutableState2.getValue();
                if (requireValue2 == null) {
                    throw CommonUtils.requiredValueException();
                }
                return requireValue2;
            case 40:
                // Sends the PendingIntent that the RemoteAction carries.
                PendingIntentHelper.send(((RemoteAction) this.target).getActionIntent());
                return VoidResult.INSTANCE;
            case 41:
                FocusState2 focusState2 = (FocusState2) this.target;
                // An attached node is wrapped as Selected; a detached one gives the shared
                // Unselected instance.
                if (focusState2.attached) {
                    return Selected.of(focusState2);
                }
                return Unselected.INSTANCE;
            case 42:
                MutableState passedMutableState3 = (MutableState) this.target;
                Object requireValue3 = passedMutableState3.getValue();
                if (requireValue3 == null) {
                    throw CommonUtils.requiredValueException();
                }
                return requireValue3;
            case 44:
                ((SelectionHandler) this.target).manager.A0D(true);
                return true;
            case 45:
                ((SelectionHandler) this.target).manager.A0C(true);
                return true;
            case 46:
                ((SelectionHandler) this.target).manager.A07();
                return true;
            case 48:
                ((SelectionHandler) this.target).manager.A09();
                return true;
            case 49:
                ((SelectionHandler) this.target).state.imeActionHandler.accept(new ImeAction(1));
                return true;
            default:
                LayoutNodeRef layoutNode = FocusLookup.layoutNodeOf((FocusState2) this.target);
                // Nothing is posted for a deactivated layout node or one whose owner is null.
                if (!layoutNode.deactivated) {
                    NodeOwner nodeOwner = ObjectFactories.getComposeViewOf(layoutNode).owner;
                    if (nodeOwner != null) {
                        TaskDispatcher dispatcher = nodeOwner.host.dispatcher;
                        int i = layoutNode.id;
                        // The dispatch is posted keyed by the layout node's id, so it targets that
                        // node.
                        dispatcher.post(new Dispatch(nodeOwner, 0, layoutNode), i);
                    }
                }
                return VoidResult.INSTANCE;
        }
    }
}
