/*
 * Checks that editor writes reach a DataStore-backed preference store and survive reopening it,
 * and that two ConsentLocalPrefStore instances on one context see each other's values. The `first`
 * helper turns a suspending flow read into a blocking call: it hands FlowAwait a continuation that
 * completes a CompletableFuture. The first test cancels its scope before opening a second store
 * under the same "local_prefs" name, and then reads the values back through that new store.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalPrefsTest {
    /** The first preferences of the store that the condition accepts. */
    private static EditablePreferences first(PreferencesDataStore store, kotlin.jvm.functions.Function1<EditablePreferences, Boolean> condition)
            throws Exception {
        // The future is completed in one of two ways: by resumeWith when the flow suspends, or
        // directly below when FlowAwait returns at once. get waits at most ten seconds and then
        // throws TimeoutException.
        CompletableFuture<Object> done = new CompletableFuture<>();
        Object result = FlowAwait.first(new ErrorResponder<Object>() {
            @Override
            public CoroutineContextRef getContext() {
                return EmptyContext2.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                done.complete(value);
            }
        }, (kotlin.jvm.functions.Function1<Object, Object>) v -> condition.invoke((EditablePreferences) v), store.getData());
        // COROUTINE_SUSPENDED means the value will arrive later through resumeWith. Any other
        // return value is the result itself, so it is completed here; otherwise the test would
        // wait for a callback that never comes.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            done.complete(result);
        }
        return (EditablePreferences) done.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void editorWritesGoThroughTheDataStoreAndANewStoreReadsThemBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        PreferencesDataStore store = PreferencesDataStore.open(app, "local_prefs", scope);
        EditorApi editor = new PreferenceStoreFactory(new PreferenceStoreWrapper(store), (AppScope) ScopeFactory.create()).edit();
        editor.setString("gone", "soon");
        editor.setBoolean("nux_seen", true);
        editor.setString("last_flow", "offline_demo");
        // The test does not wait on the editor calls, so it blocks until the store's data holds
        // all three keys before it issues the removal.
        first(store, p -> p.asMap().size() == 3);
        editor.remove("gone");
        first(store, p -> p.get(new PreferenceKey<>("gone")) == null);
        // Stops the first store's scope before a second store is opened over the same name.
        CoroutineScopeKt.cancel(scope, null);

        PreferencesDataStore reopened = PreferencesDataStore.open(app, "local_prefs",
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        // A condition that accepts anything takes the reopened store's first snapshot, which must
        // already hold the persisted values.
        EditablePreferences read = first(reopened, p -> true);
        assertEquals(true, read.get(new PreferenceKey<>("nux_seen")));
        assertEquals("offline_demo", read.get(new PreferenceKey<>("last_flow")));
        assertFalse(read.asMap().containsKey(new PreferenceKey<>("gone")));
    }

    @Test
    public void consentLocalPrefStoreReadsWhatAnotherStoreWrote() {
        Application app = RuntimeEnvironment.getApplication();
        ConsentLocalPrefStore writer = new ConsentLocalPrefStore(app);
        // One value is written through getStore and one through getEditor, which covers both write
        // paths; a separate instance then reads them.
        writer.getStore().putBoolean("on_boot_blocking_consent_eligible", true);
        writer.getEditor().putString("meta_account_checkpoint_type", "7");
        ConsentLocalPrefStore reader = new ConsentLocalPrefStore(app);
        assertEquals(Boolean.TRUE, reader.getBoolean("on_boot_blocking_consent_eligible"));
        assertEquals("7", reader.getString("meta_account_checkpoint_type"));
        // A key stored as a string reads back as null through getBoolean; the "7" is not
        // converted.
        assertEquals(null, reader.getBoolean("meta_account_checkpoint_type"));
    }
}
