package app.consent;

/**
 * Makes the runtime a trigger's CsDsl expressions (such as a local initial prompt) are evaluated
 * in. The holder's store is the app's JSON store; the methods read the local preference store.
 */
public final class CsDslCompiler {
    private CsDslCompiler() {
    }

    public static ScriptRuntime compile(StoreHolder holder) {
        Checks.checkNotNull(holder, 0);
        return ScriptRuntime.forDevice((ConsentLocalPrefStore) NotificationStorage.storageLazy.getValue());
    }
}
