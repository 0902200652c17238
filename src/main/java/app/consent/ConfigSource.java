package app.consent;

/** Where a config change was heard from. */
public enum ConfigSource {
    AIDL,
    BROADCAST,
    LOCAL
}
