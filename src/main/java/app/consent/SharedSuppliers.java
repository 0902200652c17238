package app.consent;

/**
 * Ids of graph bindings shared by several loggers.
 */
public final class SharedSuppliers {
    private SharedSuppliers() {
    }

    /** The SQLite helper of the HorizonPlatformLogs table. */
    public static final int LOG_DATABASE = Flags.LOG_DATABASE;
}
