package app.consent;

import com.lorletix.os.PreferencesManager;

/**
 * Makes the runtime a TriggerLocalCheck statement runs in: the device methods over the OS
 * preference store.
 */
public final class LocalCheckSource implements Function0<ScriptRuntime> {
    public static final LocalCheckSource INSTANCE = new LocalCheckSource();

    private LocalCheckSource() {
    }

    @Override
    public ScriptRuntime invoke() {
        return ScriptRuntime.forDevice(new PreferencesManager());
    }
}
