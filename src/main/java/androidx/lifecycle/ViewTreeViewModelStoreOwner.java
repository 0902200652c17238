package androidx.lifecycle;

import app.consent.ModelStoreOwner;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.meta.rl.trust.service.R;

/**
 * Finds the view-model store owner of a view: the nearest view-tree owner (tagged on the view or
 * an ancestor) that is one, else the view's context (or a context it wraps) that is one.
 */
public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    public static ModelStoreOwner A00(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            if (tag instanceof ModelStoreOwner) {
                return (ModelStoreOwner) tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        Context context = view == null ? null : view.getContext();
        while (context != null) {
            if (context instanceof ModelStoreOwner) {
                return (ModelStoreOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
