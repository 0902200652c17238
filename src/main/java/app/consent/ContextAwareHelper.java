package app.consent;

import android.content.Context;

/**
 * Holds the activity's context while the activity is created (set in onCreate, cleared on destroy).
 */
public final class ContextAwareHelper {
    public Context A01;
}
