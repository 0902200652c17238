package app.consent;

/** The configuration of one entry of a client: its name and its settings. */
public final class EntryConfig {
    public final String name;
    public final Object settings;

    public EntryConfig(String name, Object settings) {
        this.name = name;
        this.settings = settings;
    }
}
