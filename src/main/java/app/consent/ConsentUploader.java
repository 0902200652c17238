package app.consent;

import android.content.Context;

import com.lorletix.os.PreferencesManager;

/**
 * Sends a locally changed consent value to the server through the consent sync manager (graph
 * binding 106). From the program's start it listens on the OS preference store for the supported
 * consent keys, and a change of one is synced as a pref-listener sync.
 */
public final class ConsentUploader implements PreferencesManager.PreferencesListener {
    /** The process's one client of the OS preference store; a new listener replaces the old. */
    private static final PreferencesManager PREFERENCES =
            (PreferencesManager) PreferencesManagerInitializer.INSTANCE.invoke();

    public ConsentUploader(int kind) {
    }

    public void upload(Context context, SyncSource source, String consentKey) {
        new ConsentSyncManager(context).syncConsent(source, consentKey);
    }

    /** Listens for changes of the consent keys that ConsentKeys supports. */
    public void listen() {
        ConsentKeys[] consents = ConsentKeys.values();
        String[] keys = new String[consents.length];
        for (int i = 0; i < consents.length; i++) {
            keys[i] = consents[i].consentedPrefStoreKey;
        }
        PREFERENCES.setListener(this, keys);
    }

    @Override
    public void onChanged(String[] keys) {
        for (String key : keys) {
            upload(ApplicationHolder.get(), SyncSource.PREF_LISTENER, key);
        }
    }

    @Override
    public void onConnectionEstablished() {
    }

    @Override
    public void onConnectionLost() {
    }
}
