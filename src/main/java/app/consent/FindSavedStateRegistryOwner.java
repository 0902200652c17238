/*
 * Walks up from a view to the nearest SavedStateOwner stored in its saved-state tag, checking the
 * view itself first, then each parent from FindViewTreeParent, returning null once the chain ends.
 */
package app.consent;

import android.view.View;
import android.view.ViewParent;

import com.meta.rl.trust.service.R;

public abstract class FindSavedStateRegistryOwner {

    public static final SavedStateOwner find(View view) {
        View currentView = view;
        while (currentView != null) {
            Object tag = currentView.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner registryOwner = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
            if (registryOwner != null) {
                return registryOwner;
            }
            ViewParent parent = FindViewTreeParent.find(currentView);
            // A parent that is not a View ends the walk with null.
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
