package app.consent;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mobile-config state of a client: its subscription to the mobile-config service and the
 * listeners told which configs changed.
 */
public final class DeviceConfig {
    /** Told the names of the configs that changed and where that was heard. */
    public interface ConfigsChangedListener {
        void onConfigsChanged(ConfigSource source, Set<String> configNames);
    }

    /** Fans a change out to the registered listeners and remembers the names changed. */
    public static final class ConfigChanges implements ConfigsChangedListener {
        public final List<ConfigsChangedListener> listeners = new CopyOnWriteArrayList<>();
        public final Set<String> changedNames = Collections.synchronizedSet(new HashSet<>());
        public volatile ConfigSource lastSource;

        @Override
        public void onConfigsChanged(ConfigSource source, Set<String> configNames) {
            lastSource = source;
            changedNames.addAll(configNames);
            for (ConfigsChangedListener listener : listeners) {
                listener.onConfigsChanged(source, configNames);
            }
        }
    }

    public static final class Handler {
        public final ConfigChanges configs = new ConfigChanges();
    }

    public static final class Subscriptions {
        public final Handler handler = new Handler();
        /** Set once the service reports the subscription started. */
        public volatile boolean started;
        /** The last message string from the service. */
        public volatile String lastMessage;
    }

    public final Subscriptions subscriptions = new Subscriptions();
}
