/*
 * Supplies the process-wide ConsentStorage on demand, from ConsentStorage.getInstance and the
 * application context that AppContext returns.
 */
package app.consent;

import java.util.function.Supplier;

/** Creates NotificationStorage.storageLazy's value: the process's ConsentStorage. */
public final class StorageInitializer implements Supplier<ConsentStorage> {
    public static final StorageInitializer INSTANCE = new StorageInitializer();

    private StorageInitializer() {
    }

    @Override
    public ConsentStorage get() {
        return ConsentStorage.getInstance(AppContext.get());
    }
}
