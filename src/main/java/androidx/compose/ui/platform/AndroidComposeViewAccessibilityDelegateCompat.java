package androidx.compose.ui.platform;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.consent.NodeBounds;
import app.consent.ScrollRange;
import app.consent.UiNode;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Accessibility side of the compose view: the current semantics nodes by virtual id, the focused
 * ids, the scroll ranges last reported, and the layout nodes whose subtree changed (to be sent as
 * accessibility events).
 */
public final class AndroidComposeViewAccessibilityDelegateCompat {
    /** The virtual id of the host view itself. */
    public static final int HOST_VIEW_ID = -1;
    /** No node focused. */
    public static final int INVALID_ID = Integer.MIN_VALUE;

    /** The compose view this delegate serves. */
    public final AndroidComposeView A0S;
    /** Virtual id of the accessibility-focused node. */
    public int A01 = INVALID_ID;
    /** Virtual id of the input-focused node. */
    public int A02 = INVALID_ID;
    /** The node info last built for the accessibility-focused node. */
    public AccessibilityNodeInfoCompat A0E;
    /** The node info last built for the input-focused node. */
    public AccessibilityNodeInfoCompat A0F;
    /** Horizontal scroll ranges last reported, by virtual id. */
    public final IntMap<ScrollRange> A0Q = new IntMap<>();
    /** Vertical scroll ranges last reported, by virtual id. */
    public final IntMap<ScrollRange> A0R = new IntMap<>();
    /** Current semantics nodes with their bounds, by semantics id. */
    public final IntMap<NodeBounds> currentSemanticsNodes = new IntMap<>();
    /** Layout nodes whose subtree changed since the last events were sent. */
    public final Set<UiNode> subtreeChangedNodes = new LinkedHashSet<>();
    /** The semantics id of the root node, reported as the host view. */
    public int rootSemanticsId;

    public AndroidComposeViewAccessibilityDelegateCompat(AndroidComposeView view) {
        this.A0S = view;
    }

    /** An int-keyed map: A04 reads, A08 writes. */
    public static final class IntMap<V> {
        private final HashMap<Integer, V> values = new HashMap<>();

        public V A04(int key) {
            return values.get(key);
        }

        public void A08(int key, V value) {
            values.put(key, value);
        }
    }

    /** The virtual id of a semantics id: the root is the host view. */
    public static int A00(AndroidComposeViewAccessibilityDelegateCompat delegate, int semanticsId) {
        return semanticsId == delegate.rootSemanticsId ? HOST_VIEW_ID : semanticsId;
    }

    /** The current semantics nodes, by id. */
    public static IntMap<NodeBounds> A09(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        return delegate.currentSemanticsNodes;
    }

    /** The node's bounds in screen coordinates. */
    public static Rect A05(AndroidComposeViewAccessibilityDelegateCompat delegate, NodeBounds node) {
        int[] location = new int[2];
        delegate.A0S.getLocationOnScreen(location);
        Rect rect = new Rect(node.bounds);
        rect.offset(location[0], location[1]);
        return rect;
    }

    /** Records that the subtree under layoutNode changed, so a subtree-changed event is sent for it. */
    public static void A0G(UiNode layoutNode, AndroidComposeViewAccessibilityDelegateCompat delegate) {
        if (delegate.subtreeChangedNodes.add(layoutNode)) {
            delegate.A0S.invalidate();
        }
    }
}
