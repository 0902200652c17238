package app.consent;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's first frame: on the first draw it stops listening. The activity removes it
 * from the decor view when destroyed.
 */
public final class DrawListener implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    public boolean drawn;

    public DrawListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDraw() {
        if (!drawn) {
            drawn = true;
            View decor = activity.getWindow().getDecorView();
            decor.post(this);
        }
    }

    @Override
    public final void run() {
        View decor = activity.getWindow().getDecorView();
        if (decor.getViewTreeObserver().isAlive()) {
            decor.getViewTreeObserver().removeOnDrawListener(this);
        }
    }
}
