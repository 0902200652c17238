package app.consent;

/** Defaults of the hash collections (ScatterHashSet). */
public abstract class DefaultSettings {
    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig();

    public static final ConfigHolder instance = DEFAULT_CONFIG;

    /**
     * The control bytes of a table without slots: the sentinel first, every other byte empty.
     * Shared, so never written.
     */
    public static final long[] EMPTY_CONTROL = {0x80808080808080FFL, -1L};
}
