package app.consent;

import java.util.Map;

/** Looks up the in-memory params of one type under the lock that guards their map. */
public final class ParamMap<T> {
    public final Map<String, CachedParam<T>> params;
    public final Object lock;

    public ParamMap(Map<String, CachedParam<T>> params, Object lock) {
        this.params = params;
        this.lock = lock;
    }

    public CachedParam<T> find(String key) {
        synchronized (lock) {
            return params.get(key);
        }
    }
}
