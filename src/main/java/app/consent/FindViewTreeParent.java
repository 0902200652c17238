/*
 * Returns a view's parent, falling back to a ViewParent kept in the disjoint-parent tag when
 * getParent gives null; returns null when neither exists.
 */
package app.consent;

import android.view.View;
import android.view.ViewParent;

import com.meta.rl.trust.service.R;

public abstract class FindViewTreeParent {
    public static final ViewParent find(View view) {
        Checks.checkArgument(view, 0);
        ViewParent viewParent = view.getParent();
        if (viewParent == null) {
            Object tag = view.getTag(R.id.view_tree_disjoint_parent);
            if (!(tag instanceof ViewParent)) {
                return null;
            }
            viewParent = (ViewParent) tag;
        }
        return viewParent;
    }
}
