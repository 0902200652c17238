/*
 * Makes a window's decor fit system windows by calling setDecorFitsSystemWindows with true.
 */
package app.consent;

import android.view.Window;

public abstract class PopupWindowUtils {

    public static void setDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }
}
