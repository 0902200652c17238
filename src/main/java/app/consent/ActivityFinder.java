/*
 * Resolves the hosting Activity for a composition by reading a Context from a composition local
 * and walking its chain of wrappers.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// Finds the Activity by unwrapping the context read from a composition local
public final class ActivityFinder extends BaseFunction implements Function1 {

    public static final ActivityFinder INSTANCE = new ActivityFinder();

    public ActivityFinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        ComposeEnvironment scope = (ComposeEnvironment) arg;
        Context context = (Context) CompositionLocalReader.read(AndroidCompositionLocals_androidKt.A01,
                (CompositionScope) scope);
        // An Activity is itself a ContextWrapper, so it is caught at the first matching layer. A
        // Context that is not a wrapper ends the walk and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
