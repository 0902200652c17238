/*
 * One Function class whose apply behaviour is chosen by an int tag fixed at construction, with the
 * captured object cast to a different type for each tag. Tag 0 treats the input as a Throwable
 * from a consent upload worker: it logs the throwable, records an analytics error event and hands
 * the worker to ConsentDownloadFailureHandler. Tags 1 to 4 forward a string key to one of four
 * lookups on a DeviceConfigClient's paramsMap, using the client's context. Any other tag invokes
 * the captured UnaryCallback.
 */
package app.consent;

import com.meta.rl.trust.service.api.RLCPNetworkWorkerBase;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class DispatchingFunction implements Function {
    /**
     * The captured object. Its required type depends on tag, and a mismatch fails with
     * ClassCastException inside apply.
     */
    public final Object allocatedAtCreateSite;
    public final int tag;

    public DispatchingFunction(Object obj, int i) {
        super();
        this.tag = i;
        this.allocatedAtCreateSite = obj;
    }

    /**
     * A tag-5 function is used as the computeIfAbsent mapping. On the first call, the captured
     * UnaryCallback is invoked with the fixed key string and a non-null result is stored. Later
     * calls return the stored value without invoking the callback.
     */
    public static Object getOrCreate(Object obj, ConcurrentHashMap concurrentHashMap) {
        return concurrentHashMap.computeIfAbsent("com.lorletix.vrshell.privateipc.IResizeIPCService", new DispatchingFunction(obj, 5));
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.tag) {
            case 0:
                RLCPNetworkWorkerBase rLCPNetworkWorkerBase = (RLCPNetworkWorkerBase) this.allocatedAtCreateSite;
                Throwable th = (Throwable) obj;
                String message = ComposeChecks.concat("Upload threw exception ", th.toString(), ScalarHelpers.newStringBuilder());
                AppLog.logException("RLTS-RLCPConsentUploader", message, th);
                Analytics.getInstance();
                Analytics.logEvent("RLTS_RLCPConsentUploader_startWork()", "ERROR", message);
                ConsentDownloadFailureHandler.handle(rLCPNetworkWorkerBase);
                return null;
            case 1:
                return ((DeviceConfigClient) this.allocatedAtCreateSite).paramsMap.query(((DeviceConfigClient) this.allocatedAtCreateSite).context, (String) obj);
            case 2:
                return ((DeviceConfigClient) this.allocatedAtCreateSite).paramsMap.resolve(((DeviceConfigClient) this.allocatedAtCreateSite).context, (String) obj);
            case 3:
                return ((DeviceConfigClient) this.allocatedAtCreateSite).paramsMap.fetch(((DeviceConfigClient) this.allocatedAtCreateSite).context, (String) obj);
            case 4:
                return ((DeviceConfigClient) this.allocatedAtCreateSite).paramsMap.lookup(((DeviceConfigClient) this.allocatedAtCreateSite).context, (String) obj);
            // Tag 5, which getOrCreate uses, and every other unlisted tag arrive here.
            default:
                return ((UnaryCallback) this.allocatedAtCreateSite).invoke(obj);
        }
    }
}
