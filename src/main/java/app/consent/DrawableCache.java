package app.consent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * Drawables by resource id: the constant state of each is kept, and every get makes a new
 * drawable from it. One instance (sInstance), made by AnyUtils.getCachedDrawable.
 */
public final class DrawableCache {
    public static DrawableCache sInstance;

    private final SparseArray<Drawable.ConstantState> states = new SparseArray<>();

    public synchronized Drawable getDrawable(Context context, int resId) {
        Drawable.ConstantState state = this.states.get(resId);
        if (state != null) {
            return state.newDrawable(context.getResources());
        }
        Drawable drawable = context.getDrawable(resId);
        if (drawable != null && drawable.getConstantState() != null) {
            this.states.put(resId, drawable.getConstantState());
        }
        return drawable;
    }
}
