package app.consent;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Device consent values: the live OS store and the states last read from it, by consent key. */
public final class ConsentPreferences {
    /** Shared by all instances: the state last read for each consent key. */
    public static final Map<String, ConsentState> deviceConsentStates = new ConcurrentHashMap<>();

    public final Context context;
    public final SystemConsentStore consentStore;

    public ConsentPreferences(Context context) {
        this.context = context;
        this.consentStore = new SystemConsentStore();
    }

    /** On the running application (graph binding 23). */
    public ConsentPreferences() {
        this(ApplicationHolder.get());
    }
}
