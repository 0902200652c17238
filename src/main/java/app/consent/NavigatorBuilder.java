/*
 * Navigation host created from an Android Context.
 */
package app.consent;

import android.content.Context;

public final class NavigatorBuilder extends NavigationHost {
    public NavigatorBuilder(Context context) {
        super(context);
    }
}
