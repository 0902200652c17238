package app.consent;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Accessibility of a platform view embedded in compose: its node info names the compose view as
 * its parent, so it sits in the compose semantics tree under the node that holds it.
 */
public final class NodeAccessibilityDelegate extends View.AccessibilityDelegate {
    public final FocusEvent node;
    public final AndroidComposeView composeView;
    public final AndroidComposeView owner;

    public NodeAccessibilityDelegate(FocusEvent node, AndroidComposeView composeView, AndroidComposeView owner) {
        this.node = node;
        this.composeView = composeView;
        this.owner = owner;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setParent(composeView);
    }
}
