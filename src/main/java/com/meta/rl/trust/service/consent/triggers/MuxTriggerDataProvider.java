package com.meta.rl.trust.service.consent.triggers;

import app.consent.Flags;
import app.consent.LazyFactory;
import app.consent.LazyValue;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The trigger data the app uses (binding 95): the server's, kept per trigger point until a
 * refresh is asked for or a completed trigger asks for a reload.
 */
public final class MuxTriggerDataProvider {
    public final LazyValue serverProvider = LazyFactory.createLazy(Flags.GRAPHQL_TRIGGER_DATA_PROVIDER);
    public final ConcurrentHashMap<String, TriggerHandlerInfo> cache = new ConcurrentHashMap<>();

    public MuxTriggerDataProvider() {
    }

    /** The handler of a trigger point; refresh skips the cached one. Null when there is none. */
    public final TriggerHandlerInfo fetchTrigger(String triggerPoint, boolean refresh) throws Exception {
        if (!refresh) {
            TriggerHandlerInfo cached = cache.get(triggerPoint);
            if (cached != null) {
                return cached;
            }
        }
        TriggerHandlerInfo info = ((GraphQLTriggerDataProvider) LazyValue.getValue(serverProvider)).fetchTrigger(triggerPoint);
        if (info != null) {
            cache.put(triggerPoint, info);
        }
        return info;
    }

    public final void recordEvent(TriggerHandlerInfo info, String event) throws Exception {
        ((GraphQLTriggerDataProvider) LazyValue.getValue(serverProvider)).recordEvent(info, event);
    }

    public final void clearCache() {
        cache.clear();
    }
}
