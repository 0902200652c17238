package app.consent;

import android.view.View;
import android.view.ViewGroup;

/** Depth-first search of a view tree. */
public final class ViewSearch {
    private ViewSearch() {
    }

    /** The first view in root's subtree (root included) that matches, skipping the subtree of skip. */
    public static View find(View root, View skip, Function1 predicate) {
        if (root == skip) {
            return null;
        }
        if (Boolean.TRUE.equals(predicate.invoke(root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), skip, predicate);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
