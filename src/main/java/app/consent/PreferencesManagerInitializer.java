/*
 * A stateless singleton Function0 whose invoke builds a new PreferencesManager on every call; it
 * keeps no instance of its own.
 */
package app.consent;

import com.lorletix.os.PreferencesManager;

/** Makes the OS preferences manager (on first use). */
public final class PreferencesManagerInitializer extends BaseFunction implements Function0 {
    public static final PreferencesManagerInitializer INSTANCE = new PreferencesManagerInitializer();

    private PreferencesManagerInitializer() {
        // The 0 passed up is the function's arity, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PreferencesManager();
    }
}
