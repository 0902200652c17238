/*
 * Packs many small deferred actions into one Function0: the constructor stores a kind number and
 * two untyped operands, and invoke switches on kind to cast first and second to the types that
 * branch expects and run it. Branches cover callback forwarding, semantics collection over a
 * modifier node chain, graphics-layer shape and clip updates, key and motion dispatch,
 * accessibility bounds refresh after scrolling, listener and observer removal, and building
 * handler objects from a client context. Side-effect branches return Unit.INSTANCE; the others
 * return their computed value. A kind paired with the wrong operand types fails with
 * ClassCastException at its first cast.
 */
package app.consent;

import android.net.ConnectivityManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DispatchRunnable extends BaseFunction implements Function0 {
    /**
     * Selects the branch in invoke; kinds 19 to 21, anything above 22 and negative values all run
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The operand order is (first, kind, second), so callers pass the kind between the two
     * objects.
     */
    public DispatchRunnable(Object first, int kind, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // Kind 0 passes second as the single argument of the holder's callback.
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                callbackHolder.callback.invoke(this.second);
                break;
            case 1:
                // Kind 1 writes the fetched value into the caller's ObjectRef, so the caller reads
                // it after invoke returns.
                ObjectRef valueRef = (ObjectRef) this.second;
                valueRef.element = ((FocusSource) this.first).fetchValue();
                break;
            case 2:
                CircularReveal circularReveal = (CircularReveal) this.first;
                CircularReveal.updateNode((FocusState2) this.second, circularReveal);
                break;
            case 3:
                // Kind 3 fills the SemanticsConfig held by configRef from the semantics nodes
                // reached in the chain.
                ModifierChain chain = ((UiNode) this.first).nodeChain;
                ObjectRef configRef = (ObjectRef) this.second;
                // Visits every node whose kind set has bit 8, including matching delegates.
                if ((((FocusState2) chain.head).aggregateKindSet & 8) != 0) {
                    // Walks entries from firstNode through child links; each entry with bit 8
                    // starts its own walk below, and the stack is created only when a node has
                    // more than one matching delegate.
                    for (FocusState2 entry = chain.firstNode; entry != null; entry = entry.child) {
                        if ((entry.kindSet & 8) != 0) {
                            NodeStack stack = null;
                            FocusState2 node = entry;
                            do {
                                if (node instanceof SemanticsSource) {
                                    SemanticsSource semantics = (SemanticsSource) node;
                                    // Once any node merges descendants the flag stays true;
                                    // nothing here sets it back to false.
                                    if (semantics.mergesDescendants()) {
                                        ((SemanticsConfig) configRef.element).mergingDescendants = true;
                                    }
                                    semantics.applyTo((SemanticsReceiver) configRef.element);
                                } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingModifierNode) {
                                    FocusState2 delegate = ((DelegatingModifierNode) node).delegate;
                                    int count = 0;
                                    // Scans the delegate list through nextDelegate; the first
                                    // matching delegate becomes the next node, and each later
                                    // match pushes the pending node and that delegate on the
                                    // stack.
                                    for (; delegate != null; delegate = delegate.nextDelegate) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++count == 1) {
                                                node = delegate;
                                            } else {
                                                stack = ComposeChecks.orNewStack(stack);
                                                node = StackHelpers.pushAndClear(stack, node);
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, continue re-tests node != null and
                                    // loops straight into that delegate without the stack; with
                                    // zero or several matches, the next node comes from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The do-while ends once this pop gives null.
                                node = NodeStacks.pop(stack);
                            } while (node != null);
                        }
                    }
                }
                break;
            case 4:
                Function1 function12 = (Function1) this.second;
                // Kind 4 lets second configure the shared scope, then copies shape and clip into
                // the layer when either one differs.
                LayerScope scope = LayerCoordinator.sharedScope;
                function12.invoke(scope);
                LayerCoordinator layer = (LayerCoordinator) this.first;
                boolean shapeChanged = Comparisons.differ(layer.shape, scope.shape);
                boolean clipChanged = layer.clip != scope.clip;
                if (shapeChanged || clipChanged) {
                    layer.shape = scope.shape;
                    layer.clip = scope.clip;
                    // A redraw is requested only after the first run, and only when clip toggled
                    // or shape changed with clip on; e.g. an initialized layer with clip off whose
                    // shape changes stores the new shape but skips the redraw.
                    if (layer.initialized && (clipChanged || (scope.clip && shapeChanged))) {
                        layer.layoutNode.requestRedraw();
                    }
                }
                // Set after the comparison, so the first invoke on a layer never requests a
                // redraw.
                layer.initialized = true;
                // The outline is rebuilt on every call, even when nothing changed, from the
                // scope's layoutDirection, density and size.
                scope.outline = scope.shape.createOutline(scope.layoutDirection, scope.density, scope.size);
                break;
            case 5:
                // Kinds 5 and 6 return the boxed result of the view's key or motion handler for
                // the event held in second.
                return Boolean.valueOf(AndroidComposeView.A0G((KeyEvent) this.second, (AndroidComposeView) this.first));
            case 6:
                return Boolean.valueOf(AndroidComposeView.A0K((MotionEvent) this.second, (AndroidComposeView) this.first));
            case 7:
                // Kind 7 runs second; any Exception it throws is replaced by the error from
                // ScalarHelpers.throwError with the text onUncaughtException.
                try {
                    ((Function0) this.second).invoke();
                } catch (Exception e) {
                    throw ScalarHelpers.throwError("onUncaughtException");
                }
                break;
            case 8:
                ScrollObservation observation = (ScrollObservation) this.second;
                ScrollRange horizontalRange = observation.horizontalRange;
                ScrollRange verticalRange = observation.verticalRange;
                Number oldHorizontalValue = observation.oldHorizontalValue;
                Number oldVerticalValue = observation.oldVerticalValue;
                // A delta counts only when both the range and its old value exist; e.g. a
                // horizontal value now 120 with old value 100 gives deltaX 20, while a missing old
                // value gives 0.
                float deltaX = horizontalRange != null && oldHorizontalValue != null ? Function0.invokeAsFloat(horizontalRange.value) - oldHorizontalValue.floatValue() : 0.0f;
                float deltaY = verticalRange != null && oldVerticalValue != null ? Function0.invokeAsFloat(verticalRange.value) - oldVerticalValue.floatValue() : 0.0f;
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = (AndroidComposeViewAccessibilityDelegateCompat) this.first;
                    // virtualId is computed before the bounds refresh and used later to find the
                    // scrolled node and key its range entries.
                    int virtualId = AndroidComposeViewAccessibilityDelegateCompat.A00(androidComposeViewAccessibilityDelegateCompat, observation.semanticsId);
                    NodeBounds accessibilityFocused = (NodeBounds) AndroidComposeViewAccessibilityDelegateCompat.A09(androidComposeViewAccessibilityDelegateCompat).A04(androidComposeViewAccessibilityDelegateCompat.A01);
                    if (accessibilityFocused != null) {
                        // An IllegalStateException from refreshing these bounds is ignored, so the
                        // remaining updates still run.
                        try {
                            AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = androidComposeViewAccessibilityDelegateCompat.A0E;
                            if (accessibilityNodeInfoCompat != null) {
                                accessibilityNodeInfoCompat.A02.setBoundsInScreen(AndroidComposeViewAccessibilityDelegateCompat.A05(androidComposeViewAccessibilityDelegateCompat, accessibilityFocused));
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    NodeBounds inputFocused = (NodeBounds) AndroidComposeViewAccessibilityDelegateCompat.A09(androidComposeViewAccessibilityDelegateCompat).A04(androidComposeViewAccessibilityDelegateCompat.A02);
                    if (inputFocused != null) {
                        try {
                            AccessibilityNodeInfoCompat accessibilityNodeInfoCompat2 = androidComposeViewAccessibilityDelegateCompat.A0F;
                            if (accessibilityNodeInfoCompat2 != null) {
                                accessibilityNodeInfoCompat2.A02.setBoundsInScreen(AndroidComposeViewAccessibilityDelegateCompat.A05(androidComposeViewAccessibilityDelegateCompat, inputFocused));
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    androidComposeViewAccessibilityDelegateCompat.A0S.invalidate();
                    NodeBounds scrolled = (NodeBounds) AndroidComposeViewAccessibilityDelegateCompat.A09(androidComposeViewAccessibilityDelegateCompat).A04(virtualId);
                    if (scrolled != null) {
                        UiNode uiNode = scrolled.node.layoutNode;
                        if (uiNode != null) {
                            // Each non-null range is recorded under virtualId before A0G is called
                            // with the scrolled node's layoutNode.
                            if (horizontalRange != null) {
                                androidComposeViewAccessibilityDelegateCompat.A0Q.A08(virtualId, horizontalRange);
                            }
                            if (verticalRange != null) {
                                androidComposeViewAccessibilityDelegateCompat.A0R.A08(virtualId, verticalRange);
                            }
                            AndroidComposeViewAccessibilityDelegateCompat.A0G(uiNode, androidComposeViewAccessibilityDelegateCompat);
                        }
                    }
                }
                // Old values are refreshed even when no delta was found, so the next call measures
                // from the current position; the cast expects value to yield a Float.
                if (horizontalRange != null) {
                    observation.oldHorizontalValue = (Float) horizontalRange.value.invoke();
                }
                if (verticalRange != null) {
                    observation.oldVerticalValue = (Float) verticalRange.value.invoke();
                }
                break;
            case 9:
                ((View) this.first).removeOnAttachStateChangeListener((AttachListener) this.second);
                break;
            case 10:
                ((ObserverRegistry) this.second).unregister((RegistryEntry) this.first);
                break;
            case 11:
                Function0 function02 = (Function0) this.second;
                // Kind 11 returns second's result when it is non-null; otherwise it builds a value
                // with ExtrasFactory.create from 0L and the style's current value, or returns null
                // when the style has no value.
                if (function02 != null && (result = function02.invoke()) != null) {
                    return result;
                }
                ShaderBrushSpanStyle shaderBrushSpanStyle = (ShaderBrushSpanStyle) this.first;
                if (shaderBrushSpanStyle.hasValue()) {
                    return ExtrasFactory.create(0L, FloatCompanionObject.of(shaderBrushSpanStyle.currentValue()));
                }
                return null;
            case 12:
                ObjectRef localRef = (ObjectRef) this.second;
                LocalConsumer localConsumer = (LocalConsumer) this.first;
                localRef.element = CompositionLocals.readLocal(DisposeRunnable.local, localConsumer);
                break;
            case 13:
                StateTracker tracker = ((TrackerListener) this.first).tracker;
                Object listener = this.second;
                ComposableIntrinsicWidthHeight.checkNotNull(listener, 0);
                // Unregistering happens only when this call actually removed the listener and left
                // the collection empty; removing an absent listener changes nothing.
                synchronized (tracker.lock) {
                    AbstractCollection listeners = tracker.listeners;
                    if (listeners.remove(listener) && listeners.isEmpty()) {
                        // Network trackers drop their connectivity callback; any other tracker is
                        // cast to ReceiverTracker and unregisters its receiver from its context.
                        if (tracker instanceof NetworkTracker) {
                            NetworkTracker networkTracker = (NetworkTracker) tracker;
                            try {
                                WorkLogger.get();
                                ConnectivityManager connectivityManager = networkTracker.connectivityManager;
                                TrackerNetworkCallback networkCallback = networkTracker.networkCallback;
                                ComposableIntrinsicWidthHeight.checkBothNotNull(connectivityManager, networkCallback);
                                connectivityManager.unregisterNetworkCallback(networkCallback);
                            } catch (IllegalArgumentException | SecurityException e2) {
                                WorkLogger.get();
                                Log.e(NetworkStateUtil.TAG, "Received exception while unregistering network callback", e2);
                            }
                        } else {
                            ReceiverTracker receiverTracker = (ReceiverTracker) tracker;
                            WorkLogger.get();
                            receiverTracker.context.unregisterReceiver(receiverTracker.receiver);
                        }
                    }
                }
                break;
            case 14:
                // Kind 14 builds one EntryHandler per config entry under the same key; the
                // LinkedHashMap keeps the order the entries were iterated.
                Map map = (Map) ((LazyConfig) this.second).entriesMap.getValue();
                ClientContext clientContext = (ClientContext) this.first;
                // The copy is presized from the source map's size through mapCapacity.
                int capacity = AppUpdaterControllerKt.mapCapacity(map.size());
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator iterator = ComposeChecks.entryIterator(map);
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();
                    EntryConfig entryConfig = (EntryConfig) entry.getValue();
                    SettingsSource settingsSource = clientContext.settings;
                    // Each handler gets its own newSession() result, while the shared resource,
                    // dispatcher and executor are read from the same context for every entry.
                    SessionState sessionState = settingsSource.newSession();
                    SharedResource sharedResource = (SharedResource) settingsSource.sharedResource.getValue();
                    Executor executor = clientContext.executors.executor;
                    RequestDispatcher dispatcher = clientContext.dispatcher;
                    // The same executor is passed for both executor parameters.
                    linkedHashMap.put(key, new EntryHandler(entryConfig, sharedResource, dispatcher, sessionState, executor, executor));
                }
                return new HandlerRegistry<>(linkedHashMap);
            case 15:
                // Kind 15 ignores both operands.
                return ComposableIntrinsicWidthHeight.defaultValue();
            case 16:
                // Kinds 16 and 17 build a single EntryHandler the same way kind 14 does per entry,
                // from firstEntry or secondEntry.
                EntryConfig firstConfig = (EntryConfig) ((LazyConfig) this.second).firstEntry.getValue();
                ClientContext firstContext = (ClientContext) this.first;
                SettingsSource firstSettings = firstContext.settings;
                SessionState firstSession = firstSettings.newSession();
                SharedResource firstResource = (SharedResource) firstSettings.sharedResource.getValue();
                Executor firstExecutor = firstContext.executors.executor;
                RequestDispatcher firstDispatcher = firstContext.dispatcher;
                return new EntryHandler(firstConfig, firstResource, firstDispatcher, firstSession, firstExecutor, firstExecutor);
            case 17:
                EntryConfig secondConfig = (EntryConfig) ((LazyConfig) this.second).secondEntry.getValue();
                ClientContext secondContext = (ClientContext) this.first;
                SettingsSource secondSettings = secondContext.settings;
                SessionState secondSession = secondSettings.newSession();
                SharedResource secondResource = (SharedResource) secondSettings.sharedResource.getValue();
                Executor secondExecutor = secondContext.executors.executor;
                RequestDispatcher secondDispatcher = secondContext.dispatcher;
                return new EntryHandler(secondConfig, secondResource, secondDispatcher, secondSession, secondExecutor, secondExecutor);
            case 18:
                ((Function1) this.second).invoke(this.first);
                break;
            case 22:
                PopupHostState popupHostState = (PopupHostState) this.second;
                Object popup = this.first;
                // Kind 22 checks the popup is non-null before removing it from the host's popups.
                ComposableIntrinsicWidthHeight.checkNotNull(popup, 0);
                popupHostState.popups.remove(popup);
                break;
            default:
                // The default branch uses the same order as kind 11, but falls back to the
                // activity's A6s() result.
                Function0 function03 = (Function0) this.second;
                if (function03 != null && (result = function03.invoke()) != null) {
                    return result;
                }
                return ((ComponentActivity) this.first).A6s();
        }
        // Every branch that breaks ends here, so side-effect kinds return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
