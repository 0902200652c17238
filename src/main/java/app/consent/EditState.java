package app.consent;

import app.ConsentObservableCallback;

import com.meta.rl.consent.api.aidl.ConsentDataChangeListener;

import java.util.List;

/**
 * What the consent manager keeps for one client id: the ids the client watches (consent flow
 * names), the listener told when one of them changes, and the callback waiting for the launch of
 * one of them to finish.
 */
public final class EditState {
    public final String uid;
    public String packageName;
    public volatile List<String> keys;
    public volatile ConsentDataChangeListener listener;
    public volatile ConsentObservableCallback callback;

    public EditState(String uid) {
        this.uid = uid;
    }

    public final boolean watches(String id) {
        List<String> watched = keys;
        return watched != null && watched.contains(id);
    }
}
