/*
 * Computes the binder half of the connector's window identity. It returns nothing when the feature
 * flag is off and the activity's volumetric token for an Activity context. Otherwise it returns
 * the first element cached in WindowTokenCache for the context or, failing that, for its
 * application context.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;

import horizonos.app.ActivityExt;
import horizonos.view.VolumetricWindowToken;

import java.util.Map;

public final class ContextTokenProvider extends BaseFunction implements Action {

    public final ResizeServiceConnector owner;

    public ContextTokenProvider(final ResizeServiceConnector owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (ValueHolder.getBooleanValue(ResizeServiceConnector.featureEnabled)) {
            Object volumetricToken;
            final Context context = this.owner.context;
            if (context instanceof Activity) {
                volumetricToken = ActivityExt.getVolumetricToken((Activity) context);
            } else {
                // A pair that exists but has a null first element still falls through to the
                // application-context lookup, so an application-wide entry can stand in for a
                // partly filled per-context one.
                final Map<Context, Pair3<IBinder, VolumetricWindowToken>> tokenByContext = WindowTokenCache.tokenByContext;
                final Pair3 pair = tokenByContext.get(context);
                volumetricToken = null;
                if (pair != null) {
                    final Object first = pair.first;
                    volumetricToken = null;
                    if (first != null) {
                        return first;
                    }
                }
                final Pair3 pair2 = tokenByContext.get(context.getApplicationContext());
                if (pair2 != null) {
                    volumetricToken = pair2.first;
                }
            }
            // Null when neither context has a usable entry.
            return volumetricToken;
        }
        return null;
    }
}
