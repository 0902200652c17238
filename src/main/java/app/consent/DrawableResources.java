package app.consent;

import android.graphics.drawable.Drawable;

/**
 * The graph's drawable reader (binding 26): drawables of the application's resources.
 */
public final class DrawableResources {
    public DrawableResources(int kind) {
    }

    public Drawable getDrawable(int id) {
        return ApplicationHolder.get().getDrawable(id);
    }
}
