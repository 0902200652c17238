/*
 * Routes a failure to one of several listener types chosen by an integer kind, so one
 * FailureListener class can serve several callers. The target is cast only when a failure arrives,
 * so the kind and target passed to the constructor must match.
 */
package app.consent;

import com.meta.rl.trust.service.api.RLCPConsentDownloader;
import com.meta.rl.trust.service.api.RLCPNetworkWorkerBase;

public final class ErrorDispatcher implements FailureListener {
    public final int kind;
    public final Object target;

    public ErrorDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Throwable e) {
        // Kinds 0 to 3 call onFailure on a callback of the matching type; any other value treats
        // the target as a Continuation and resumes it with a failure result wrapping the
        // throwable, so kind 7 resumes the continuation with e.
        switch (this.kind) {
            case 0:
                BlockingFlowCallback blockingFlowCallback = (BlockingFlowCallback) this.target;
                LogTag logTag = RLCPConsentDownloader.logTag;
                blockingFlowCallback.onFailure(e);
                return;
            case 1:
                NuxBlockingPullCallback nuxBlockingPullCallback = (NuxBlockingPullCallback) this.target;
                LogTag logTag2 = RLCPConsentDownloader.logTag;
                nuxBlockingPullCallback.onFailure(e);
                return;
            case 2:
                LoginListener loginListener = (LoginListener) this.target;
                LogTag logTag3 = RLCPConsentDownloader.logTag;
                loginListener.onFailure(e);
                return;
            case 3:
                NetworkListener networkListener = (NetworkListener) this.target;
                LogTag logTag4 = RLCPNetworkWorkerBase.manager;
                networkListener.onFailure(e);
                return;
            default:
                Continuation continuation = (Continuation) this.target;
                continuation.resumeWith(Results.createFailure(e));
                return;
        }
    }
}
