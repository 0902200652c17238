/*
 * Supplies the connector's volumetric window token. It returns null with the feature flag off and
 * the activity's own token for an Activity. Otherwise it returns the token cached in
 * WindowTokenCache for the context or its application context.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;

import horizonos.app.ActivityExt;

public final class WindowTokenProvider extends BaseFunction implements Action {

    public final ResizeServiceConnector owner;

    public WindowTokenProvider(final ResizeServiceConnector owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (!ValueHolder.getBooleanValue(ResizeServiceConnector.featureEnabled)) {
            return null;
        }
        final Context context = this.owner.context;
        if (context instanceof Activity) {
            return ActivityExt.getVolumetricWindowToken((Activity) context);
        }
        return WindowTokenCache.tokenFor(context);
    }
}
