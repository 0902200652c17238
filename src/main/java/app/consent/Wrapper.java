package app.consent;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * The disposable result of an effect that showed something; dispose() undoes it by kind: 8
 * dismisses the dialog, 9 removes the popup view from its window, 10 runs the held cleanup (a
 * DisposableEffectResult, Runnable or Function0).
 */
public final class Wrapper implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public Wrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 8:
                ((Dialog) target).dismiss();
                break;
            case 9:
                View view = (View) target;
                if (view.isAttachedToWindow()) {
                    WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.removeViewImmediate(view);
                }
                break;
            default:
                if (target instanceof DisposableEffectResult) {
                    ((DisposableEffectResult) target).dispose();
                } else if (target instanceof Runnable) {
                    ((Runnable) target).run();
                } else if (target instanceof Function0) {
                    ((Function0) target).invoke();
                }
                break;
        }
    }
}
