package app.consent;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * rememberSaveable: a remembered value that also survives the owner's recreation. It is saved
 * through the saver into the saved-state registry of the LocalSavedStateOwner under the call
 * site's key, and restored from there when the call site is composed anew.
 */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    /** The remembered value and the registry key it is saved under. */
    static final class Saveable {
        final Object value;
        final Object[] inputs;

        Saveable(Object value, Object[] inputs) {
            this.value = value;
            this.inputs = inputs;
        }
    }

    public static Object rememberSaveable(Composer composer, SaverImpl saver, Function0 init, Object[] inputs) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Saveable && java.util.Arrays.equals(((Saveable) remembered).inputs, inputs)) {
            return ((Saveable) remembered).value;
        }
        String key = "rememberSaveable:" + composer.getCompoundKeyHash();
        SavedStateRegistry registry = registryOf(composer);
        Bundle restored = registry == null ? null : registry.consumeRestoredStateForKey(key);
        final Object value = restored != null ? saver.restore(restored) : init.invoke();
        if (registry != null) {
            registry.unregisterSavedStateProvider(key);
            registry.registerSavedStateProvider(key, new Function0() {
                @Override
                public Object invoke() {
                    return saver.save(value);
                }
            });
        }
        composer.updateRememberedValue(new Saveable(value, inputs));
        return value;
    }

    static SavedStateRegistry registryOf(Composer composer) {
        try {
            Object owner = CompositionLocals.current(LocalSavedStateOwnerKey.INSTANCE, composer);
            return owner instanceof SavedStateOwner ? ((SavedStateOwner) owner).getSavedStateRegistry() : null;
        } catch (IllegalStateException missing) {
            return null;
        }
    }
}
