package app.consent;

import android.content.Context;

/**
 * A live binding to the Horizon auth service: the context that holds it.
 */
public final class ServiceBinding {
    public final Context target;

    public ServiceBinding(Context target) {
        this.target = target;
    }
}
