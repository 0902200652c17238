/*
 * Turns a resource ID into readable text. Values up to 0xFFFFFF come back as decimal, and others
 * are looked up by name through the Context in context.A00, with decimal again when the lookup
 * throws NotFoundException.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;

public abstract class ResourceNamesKt {
    /**
     * Converts a resource ID into its fully-qualified string name for readability
     */
    public static final String resourceIdToString(_0mR context, int resourceId) {
        Checks.checkNotNull(context, 0);
        
        // Android resource IDs carry a package byte in their top eight bits, so such values cannot
        // name a resource. Negative ints, for example 0x80000000, also take this path.
        if (resourceId <= 0xFFFFFF) {
            return String.valueOf(resourceId);
        }
        
        try {
            Context appContext = context.A00;
            Checks.checkNotNull(appContext);
            
            Resources resources = appContext.getResources();
            // getResourceName returns the "package:type/entry" form.
            String resourceName = resources.getResourceName(resourceId);
            Checks.checkNotNull(resourceName);
            
            return resourceName;
        } catch (Resources.NotFoundException e) {
            return String.valueOf(resourceId);
        }
    }
}
