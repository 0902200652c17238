package app.consent;

import android.app.Application;

/**
 * Resolves one registry binding for a receiver, once. The registry hands the Application to
 * bindings that take a Context argument.
 */
public final class ReceiverInjector implements ThreadLocalRef {
    public final Application application;
    public final int bindingId;
    private volatile Object value;

    public ReceiverInjector(Application application, int bindingId) {
        this.application = application;
        this.bindingId = bindingId;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = ProviderRegistry.provide(bindingId);
                }
            }
        }
        return value;
    }
}
