package app.consent;

/** What KeyValueStore.register returns: unregister() removes the provider again. */
public interface RegisterHandle {
    void unregister();
}
