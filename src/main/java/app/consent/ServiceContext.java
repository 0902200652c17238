package app.consent;

import android.content.Context;

/**
 * The context the auth requests are made from, and its binding to the Horizon auth service (null
 * while unbound).
 */
public final class ServiceContext implements AuthCallback {
    public final Context context;
    public volatile ServiceBinding binding;

    public ServiceContext(Context context) {
        this.context = context;
    }
}
