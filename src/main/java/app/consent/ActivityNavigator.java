package app.consent;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.Navigator;

import java.util.Iterator;

/**
 * Navigator registered under the "activity" name.
 * Keeps the context and the first Activity found while unwrapping it.
 */
@Navigator.Name("activity")
public final class ActivityNavigator extends _0kv<ExtendedValue> {
    public final Context context;
    public final Activity activity;

    public ActivityNavigator(Context context) {
        super(0);
        this.context = context;
        // The search stops at the first Activity in the chain. If there is none, activity stays
        // null.
        Iterator iterator = FlowFactory2.fromNullable(context, new _0ez(48)).iterator();
        Object activity = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof Activity) {
                activity = item;
                break;
            }
        }
        this.activity = (Activity) activity;
    }
}
