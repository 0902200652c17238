package app.consent;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The composition local of the back-press dispatcher owner (the activity or dialog). When none is
 * provided, the owner is found among the composition's context and the contexts it wraps.
 */
public final class OnBackPressedDispatcherLocal {
    public static final CompositionLocalKey<OnBackPressedOwner> LOCAL = new CompositionLocalKey<>(NullDefaultFactory.INSTANCE);

    private OnBackPressedDispatcherLocal() {
    }

    /** The provided owner, else the context's owner, or null when there is none. */
    public static OnBackPressedOwner current(Composer composer) {
        OnBackPressedOwner owner = CompositionLocalReader.consume(composer, LOCAL);
        if (owner != null) {
            return owner;
        }
        Context context = CompositionLocalReader.consume(composer, AndroidCompositionLocals_androidKt.LocalContext);
        while (context != null) {
            if (context instanceof OnBackPressedOwner) {
                return (OnBackPressedOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
