package app.consent;

import android.app.Activity;
import android.content.Intent;

/**
 * Keeps a result key's callback registered while its owner is started (launches work once it is
 * created): on start the callback is
 * put into the registry (and a result that came meanwhile is delivered), on stop it is taken out,
 * on destroy the key is unregistered.
 */
public final class ResultObserver implements LifecycleObserver {
    public final ResultRegistry registry;
    public final ResultCallback callback;
    public final ResultLauncherProvider provider;
    public final String key;

    public ResultObserver(ResultRegistry registry, ResultCallback callback, ResultLauncherProvider provider, String key) {
        this.registry = registry;
        this.callback = callback;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public void onStateChanged(LifecycleEvent event, LifecycleOwner owner) {
        switch (event) {
            case ON_CREATE:
                // A launch from the owner's onCreate starts from the owner already.
                if (owner instanceof Activity) {
                    provider.activity = (Activity) owner;
                }
                break;
            case ON_START: {
                if (owner instanceof Activity) {
                    provider.activity = (Activity) owner;
                }
                Function1 deliver = value -> {
                    Object[] result = (Object[]) value;
                    callback.onActivityResult(provider.contract.parseResult((Integer) result[0], (Intent) result[1]));
                    return Unit.INSTANCE;
                };
                registry.keyToCallback.put(key, deliver);
                Object[] pending = registry.pendingResults.remove(key);
                if (pending != null) {
                    deliver.invoke(pending);
                }
                break;
            }
            case ON_STOP:
                registry.keyToCallback.remove(key);
                break;
            case ON_DESTROY:
                provider.activity = null;
                registry.unregister(key);
                break;
            default:
                break;
        }
    }
}
