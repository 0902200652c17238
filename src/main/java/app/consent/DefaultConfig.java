package app.consent;

/** The default configuration of the hash collections. */
public class DefaultConfig extends ConfigHolder {
}
