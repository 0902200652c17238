package app.consent;

import java.util.Map;

/**
 * Matches the provider's running jobs of one owner (an entry of its jobs map), cancelling each one
 * it matches.
 */
public final class SessionMatcher extends BaseFunction implements Function1<Object, Object> {
    public final BasePlatformServiceProvider provider;
    public final long ownerId;
    // Kept from the constructor; the stop transaction passes 5.
    public final int kind;

    public SessionMatcher(BasePlatformServiceProvider provider, long ownerId, int kind) {
        super(1);
        this.provider = provider;
        this.ownerId = ownerId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entryObject) {
        Map.Entry entry = (Map.Entry) entryObject;
        if (((JobKey) entry.getKey()).primaryId != ownerId) {
            return Boolean.FALSE;
        }
        ((ContextKeyHolder) entry.getValue()).cancel(null);
        return Boolean.TRUE;
    }
}
