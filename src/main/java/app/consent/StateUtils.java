/*
 * Small helpers for creating and remembering Compose mutable state in the composer's slots.
 */
package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import java.util.Arrays;

public abstract class StateUtils
{
    /**
     * Boxes the boolean and delegates to the Object overload.
     */
    public static ParcelableSnapshotMutableState createState(final boolean b) {
        return createState((Object)b);
    }

    public static ParcelableSnapshotMutableState createState(final Object o) {
        return ComposerSkipCheck.mutableStateOf(o);
    }

    /**
     * Creates the state on first composition only, then writes value on every call, so callers
     * always read the latest argument. Example: passing a and then b leaves one state holding b.
     */
    public static final MutableState rememberState(final Composer composer, final Object value) {
        final Object rememberedValue = composer.rememberedValue();
        Object mutableState = rememberedValue;
        if (rememberedValue == EmptyMarker.INSTANCE) {
            mutableState = ComposerSkipCheck.mutableStateOf(value);
            composer.updateRememberedValue(mutableState);
        }
        ((MutableState)mutableState).setValue(value);
        return (MutableState)mutableState;
    }

    /**
     * Remembers a saveable holder inside its own replaceable group and refreshes its store from
     * LocalFlag on each call.
     */
    public static final StateHolder rememberHolder(Composer item) {
        item.startReplaceableGroup(1967007413);
        Object[] key = new Object[0];

        SaverImpl onEndScope2 = MapHolder.KEY;
        // The factory is created once as ServiceFactory type 16, which builds a MapHolder over an
        // empty map.
        Object accumulator = item.nextSlot();
        if (accumulator == ComposerEmpty.EMPTY) {
            accumulator = new ServiceFactory(16);
            item.updateValue(accumulator);
        }

        StateHolder stateHolderVar = (StateHolder) SaveableHelpers.rememberSaveable(
                item,
                onEndScope2,
                (Function0) accumulator,
                Arrays.copyOf(key, 0)
        );

        ProviderBase<KeyValueStore> localFlag = LocalHolderC.LocalFlag;
        ComposerImpl composerVar = (ComposerImpl) item;
        stateHolderVar.store = (KeyValueStore) CompositionLocalReader.read(composerVar, localFlag);

        ComposerImpl.endGroup(composerVar, false);
        return stateHolderVar;
    }
}
