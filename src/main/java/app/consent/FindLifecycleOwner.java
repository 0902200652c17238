/*
 * Walks up from a view to the nearest LifecycleOwner stored in its tag, checking the view itself
 * first, then each parent from FindViewTreeParent, and returns null once the chain ends.
 */
package app.consent;

import android.view.View;
import android.view.ViewParent;

import com.meta.rl.trust.service.R;

public abstract class FindLifecycleOwner {
    public static final LifecycleOwner find(View view) {
        View currentView = view;
        while (currentView != null) {
            Object tag = currentView.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = FindViewTreeParent.find(currentView);
            // A parent that is not a View ends the walk with null.
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

}
